/*
 * Looks up the platform connectivity service from a context and builds NetworkState snapshots.
 * getConnectivityManager throws NullCastException rather than returning null when the lookup
 * yields nothing.
 */
package app.network.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

import common.annotations.nullness.NonNull;

public final class ConnectivityHelper {

    @NonNull
    public static final ConnectivityManager getConnectivityManager(@NonNull Context context) {
        CallRouter.obfuscate(855, null, new Object[]{context, StringCrypto.decryptString("882ebb571a481d4014efb2976c136860")});
        Object systemService = context.getSystemService(StringCrypto.decryptString("3876a09dff7d12aba28b73bef0e5b3f1"));
        if(systemService == null) {
            throw new core.lang.NullCastException(StringCrypto.decryptString("f1ee30df04ef6edc2946f75b9bfe4997170b5bc063412e0b00ce00205155299c06af103060f74696a6875a44039ea191d5dc73331e09477414d59c33197244505f7b7cd929a1b083e3f501a8b830d723"));
        } else {
            // The object is cast without a type check, so a service of another type would raise
            // ClassCastException.
            return (ConnectivityManager)systemService;
        }
    }

    @NonNull
    public static final NetworkState newNetworkState(@NonNull Context context) {
        CallRouter.obfuscate(856, null, new Object[]{context, StringCrypto.decryptString("882ebb571a481d4014efb2976c136860")});
        // Each call builds a fresh snapshot, because NetworkState reads the network only once, in
        // its constructor.
        return new NetworkState(context);
    }
}
