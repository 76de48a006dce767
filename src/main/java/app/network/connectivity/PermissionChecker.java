/*
 * Exposes one static yes/no query for a context and a permission string, returning whatever
 * c.hasPermission reports after both arguments are first passed to CallRouter.
 */
package app.network.connectivity;

import android.content.Context;

import com.startapp.common.a.c;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

import common.annotations.nullness.NonNull;

public final class PermissionChecker {
    public static final boolean isAllowed(@NonNull Context context, @NonNull String permission) {
        CallRouter.obfuscate(873, null, new Object[]{context, StringCrypto.decryptString("882ebb571a481d4014efb2976c136860")});
        CallRouter.obfuscate(874, null, new Object[]{permission, StringCrypto.decryptString("75e87778ff0de642855ab6a7ba0057c6")});
        return c.hasPermission(context, permission);
    }
}
