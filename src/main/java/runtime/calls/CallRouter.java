/*
 * Maps an integer call code to one concrete call. The call site passes its code, an optional
 * receiver and an argument array, and gets the result boxed as Object, or null for void calls.
 * Code ranges are tested first, and each range shares one call. The remaining codes go through the
 * switch, where several cases also share a call. Any code not listed throws
 * IllegalArgumentException.
 */
package runtime.calls;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Objects;

import app.device.util.DeviceInfo;
import app.device.util.Logger;
import app.device.util.Preconditions;
import app.device.util.ScreenMetrics;
import app.network.connectivity.ConnectivityHelper;
import app.network.connectivity.PermissionChecker;
import app.webview.bridge2.EventSender;
import app.webview.bridge2.ScreenStateAdapter;
import app.webview.bridge2.ScreenStateMonitor;
import app.webview.request.RequestData;
import runtime.runtime.checks.checks.ProbeRequest;
import runtime.strings.StringCrypto;

/**
 * Performs the call that each call site names by its code: target is the receiver, if any, and
 * args the arguments.
 */
public final class CallRouter {
    /**
     * Args must be long enough for the chosen call, and target and args must match the casts, or a
     * ClassCastException or index error is thrown before the call runs. For example, code 740 lies
     * in 734..754 and returns whether args[0] equals args[1], with two nulls counting as equal.
     */
    public static Object obfuscate(int code, Object target, Object[] args) {
        if (code >= 734 && code <= 754 || code == 770 || code == 771 || code >= 835 && code <= 841) {
            return Objects.equals(args[0], args[1]);
        }
        // Every code here, such as 769 or 874, runs the null check on args[0] with args[1] as the
        // parameter name and returns null.
        if (code == 755 || code >= 768 && code <= 769 || code >= 828 && code <= 834 || code >= 850 && code <= 857
                || code >= 873 && code <= 875) {
            ProbeRequest.checkNotNullWithCaller(args[0], (String) args[1]);
            return null;
        }
        if (code >= 268 && code <= 271) {
            Logger.logError((String) args[0], (Exception) args[1]);
            return null;
        }
        switch (code) {
            case 226:
                return ((ScreenStateMonitor) target).isScreenOn();
            case 227:
                return ScreenStateAdapter.getInstance();
            case 228:
                return ((ScreenStateAdapter) target).getRequests();
            case 229:
            case 277:
            case 278:
                return ((RequestData) target).getBridge();
            case 230:
                Logger.logMessage((String) args[0]);
                return null;
            case 231:
                return ((EventSender) target).loadUrlSafely((WebView) args[0], (String) args[1]);
            case 262:
                return DeviceInfo.getDeviceName();
            case 264:
                return DeviceInfo.getPlatform();
            case 266:
                return DeviceInfo.getOsVersion();
            case 263:
            case 265:
            case 267:
                // Codes 263, 265 and 267 share this put; the object, key and value all come from
                // the caller.
                ScreenMetrics.putValue((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 272:
                return ScreenMetrics.isSame((JSONObject) args[0], (JSONObject) args[1]);
            case 273:
                return ScreenMetrics.isInitialized();
            case 274:
            case 281:
                return ((RequestData) target).isActive();
            case 275:
                return ((RequestData) target).isLocked();
            case 276:
                Preconditions.requireNotLocked((RequestData) args[0]);
                return null;
            case 279:
                return ((RequestData) target).isEditable();
            case 280:
                return ((RequestData) target).isEnabled();
            case 858:
                return PermissionChecker.isAllowed((Context) args[0], (String) args[1]);
            case 859:
                return ConnectivityHelper.getConnectivityManager((Context) args[0]);
            case 876:
                // Returns whatever decryptString gives for this fixed literal.
                return StringCrypto.decryptString("3c2157fde3cdbb81e5d931bbfdc7d465");
            default:
                throw new IllegalArgumentException("Unknown call code: " + code);
        }
    }
}
