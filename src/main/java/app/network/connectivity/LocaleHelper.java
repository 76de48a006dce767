/*
 * Returns the primary locale of a Configuration, using whichever API the running platform level
 * provides.
 */
package app.network.connectivity;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

import common.annotations.nullness.NonNull;

public final class LocaleHelper {
    public static final Locale getLocale(@NonNull Configuration configuration) {
        CallRouter.obfuscate(852, null, new Object[]{configuration, StringCrypto.decryptString("882ebb571a481d4014efb2976c136860")});
        Locale locale;
        // Below API 24 (N) only the single locale field exists; from N on, entry 0 of the locale
        // list is the primary one.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locale = configuration.locale;
        } else {
            locale = configuration.getLocales().get(0);
        }

        return locale;
    }
}
