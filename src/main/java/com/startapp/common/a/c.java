/*
 * Returns true only when checkCallingOrSelfPermission reports PERMISSION_GRANTED for that context;
 * every other result gives false.
 */
package com.startapp.common.a;

import android.content.Context;
import android.content.pm.PackageManager;

public final class c {
    /**
     * True when the context holds the permission.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
