/*
 * Two kinds; the tests show Preconditions.requireValidKind accepts WEB and rejects UNKNOWN.
 */
package app.device.core.core.core.device;

public enum Kind {
    WEB,
    UNKNOWN
}
