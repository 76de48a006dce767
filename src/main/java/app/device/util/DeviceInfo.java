/*
 * Gathers device facts from android.os.Build: a manufacturer-and-model name joined by a decrypted
 * separator, a fixed platform string, the SDK level as text, and a JSON object whose three entries
 * are filled through CallRouter calls.
 */
package app.device.util;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

public final class DeviceInfo {
    public static String getDeviceName() {
        return Build.MANUFACTURER +
                StringCrypto.decryptString("e7ba8cb980d9fbca66bff3e94d196cc5") +
                Build.MODEL;
    }

    public static String getPlatform() {
        return StringCrypto.decryptString("a4cd98053612ca75dc0378f416f65754");
    }

    public static JSONObject buildDeviceJson() {
        final JSONObject result = new JSONObject();
        // Each line adds one entry to result under a decrypted key, with the value taken from a
        // nested CallRouter call.
        CallRouter.obfuscate(263, null, new Object[]{result, StringCrypto.decryptString("80f9893e07f80f4e48f9ff8c6b8c6030"), CallRouter.obfuscate(262, null, null)});
        CallRouter.obfuscate(265, null, new Object[]{result, StringCrypto.decryptString("1dd59e1fc3a8c3e697407f210c69d2b9"), CallRouter.obfuscate(264, null, null)});
        CallRouter.obfuscate(267, null, new Object[]{result, StringCrypto.decryptString("f54ef845c6f1d142a39ba2656d6094cb"), CallRouter.obfuscate(266, null, null)});
        return result;
    }

    public static String getOsVersion() {
        // Gives the API level as decimal text, so level 21 becomes "21".
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
