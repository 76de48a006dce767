/*
 * Single-method callback receiving the new screen state, true meaning on.
 */
package app.webview.bridge2;

/**
 * Hears screen on/off changes from ScreenStateMonitor.
 */
public interface ScreenListener {
    void onScreenStateChanged(boolean screenOn);
}
