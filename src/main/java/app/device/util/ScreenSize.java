/*
 * Immutable pair of floats, visible only inside app.device.util, with no validation of either
 * value.
 */
package app.device.util;

/**
 * A width and height in dp.
 */
final class ScreenSize {
    final float width;
    final float height;

    ScreenSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
