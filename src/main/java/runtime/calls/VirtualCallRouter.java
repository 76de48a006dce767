/*
 * Handles only code 9, which reads the active NetworkInfo from a ConnectivityManager target; any
 * other code throws IllegalArgumentException.
 */
package runtime.calls;

import android.net.ConnectivityManager;

/**
 * Performs the instance call that each call site names by its code on target.
 */
public final class VirtualCallRouter {
    public static Object obfuscate(int code, Object target, Object[] args) {
        if (code == 9) {
            return ((ConnectivityManager) target).getActiveNetworkInfo();
        }
        throw new IllegalArgumentException("Unknown call code: " + code);
    }
}
