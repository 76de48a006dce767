/*
 * Logging helpers: plain messages are dropped, and errors reach Android's error log only when an
 * exception is supplied.
 */
package app.device.util;

import android.util.Log;

import runtime.strings.StringCrypto;

public final class Logger {
	public static void logMessage(String message) {
        // Intentionally does nothing.
    }

    public static void logError(String message, Exception e) {
        if (e != null) Log.e(StringCrypto.decryptString("3c2157fde3cdbb81e5d931bbfdc7d465"), message, e);
    }
}
