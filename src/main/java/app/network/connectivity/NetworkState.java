/*
 * Captures a one-time snapshot of the active network when constructed: whether it is connected,
 * whether that connection is Wi-Fi or mobile, and a name for it. The constructor reads network
 * info only when a CallRouter call on the context returns true, then derives each final flag from
 * that info in turn. Nothing is refreshed later, so a new instance is needed to see a change.
 */
package app.network.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;
import runtime.calls.VirtualCallRouter;

import common.annotations.nullness.NonNull;
import common.annotations.nullness.Nullable;

public final class NetworkState {
    private final Context context;
    private final NetworkInfo networkInfo;
    private final boolean connected;
    private final boolean wifi;
    private final boolean mobile;
    private final String connectionName;
    @Nullable
    private NetworkInfo latestNetworkInfo;
    private NetworkInfo cachedNetworkInfo;
    @NonNull
    private Context appContext;
    private Context cachedContext;
    private Context previousContext;
    @NonNull
    private String connectionNameCached;
    private String connectionNameAlt;
    private boolean connectedChecked;
    private boolean connectedReady;
    private boolean connectedEnabled;
    private boolean connectedPending;
    private boolean wifiChecked;
    private boolean wifiReady;
    private boolean wifiEnabled;
    private boolean wifiPending;
    private boolean mobileChecked;
    private boolean mobileReady;
    private boolean mobilePending;

    public NetworkState(@NonNull Context context) {
        CallRouter.obfuscate(857, null, new Object[]{context, StringCrypto.decryptString("9bca1e161b923969ada7d8ffd19d1381")});
        this.context = context;
        // When this Boolean is false, networkInfo stays null, every flag below ends up false and
        // the name is empty; a null result would throw on unboxing.
        if((Boolean)CallRouter.obfuscate(858, null, new Object[]{this.context, StringCrypto.decryptString("3fee90403ec3589b152c8d589e13b5e283c171f7bd208ba1951979bb5423f2bb3abed92b98c918b73c60b1f0527a6a43")})) {
            Object connectivityManager = CallRouter.obfuscate(859, null, new Object[]{this.context});
            // The routed result is cast to NetworkInfo; null is treated below the same as no
            // active network.
            this.networkInfo = (NetworkInfo)VirtualCallRouter.obfuscate(9, connectivityManager, null);
        } else {
            this.networkInfo = null;
        }

        boolean isConnected;
        if(this.networkInfo != null) {
            isConnected = this.networkInfo.isConnected();
        } else {
            isConnected = false;
        }

        this.connected = isConnected;
        boolean matchesType;
        // Both type flags require connected, so a network that is still connecting reports
        // neither; the two type tests exclude each other, so at most one flag is true.
        if(this.networkInfo != null && this.connected && this.networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            matchesType = true;
        } else {
            matchesType = false;
        }

        this.wifi = matchesType;
        if(this.networkInfo != null && this.connected && this.networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            matchesType = true;
        } else {
            matchesType = false;
        }

        this.mobile = matchesType;
        String name;
        // Mobile is tested first and uses the subtype name, for example "LTE", while Wi-Fi uses
        // the type name; any other case or a null name gives "", so connectionName is never null.
        if(this.mobile) {
            if(this.networkInfo != null) {
                name = this.networkInfo.getSubtypeName();
                if(name == null) {
                    name = "";
                }
            } else {
                name = "";
            }
        } else if(this.wifi) {
            if(this.networkInfo != null) {
                name = this.networkInfo.getTypeName();
                if(name == null) {
                    name = "";
                }
            } else {
                name = "";
            }
        } else {
            name = "";
        }

        this.connectionName = name;
    }

    @NonNull
    public final String getConnectionName() {
        return this.connectionName;
    }
}
