/*
 * Converts pixels to density-independent units and reads and writes layout data in JSON objects:
 * four size fields, an id, a string array and a nested item array. Until initialize receives a
 * Context, density comes from the system resources and windowManager stays null. putScreenSize
 * reads from a JSON object and writes the derived width and height back into that same object.
 * isSame compares two such objects field by field. All state lives in static fields shared by
 * every caller.
 */
package app.device.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

public class ScreenMetrics {
    /**
     * These are the four keys that sameSizes compares, the same decrypted keys toSizeJson writes
     * for left, top, right and bottom.
     */
    private static String[] sizeKeys = {
            StringCrypto.decryptString("2930c58de009a89951f553b01650b8ae"),
            StringCrypto.decryptString("7ae3821e0dd517a6ce4b0e6e861e69b5"),
            StringCrypto.decryptString("8bcbca231c19b37d6b1ed82e183f65ba"),
            StringCrypto.decryptString("2ee60baa11048669ce6e20598e7a60a4")};

    /**
     * Starting from the system display metrics lets toDp work before initialize runs; initialize
     * later replaces the value with the context's density.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;

    static float cachedLeft = 0f;
    static float cachedTop = 0f;
    static float cachedRight = 0f;
    static float cachedBottom = 0f;
    private static String[] legacyKeys1;
    private static String[] legacyKeys2;
    private static String[] legacyKeys3;
    private static WindowManager windowManagerAlt1;
    private static WindowManager windowManagerAlt2;
    private static String[] legacyKeys4;
    private static WindowManager windowManager;
    private static boolean initialized;

    static float toDp(int px)
    {
        // No rounding is applied: 300 px at density 2.0 gives 150.0, and 3 px at density 2.0 gives
        // 1.5.
        return px / density;
    }

    public static JSONObject toSizeJson(int left, int top, int right, int bottom)
    {
        JSONObject result = new JSONObject();
        try {
            result.put(StringCrypto.decryptString("2930c58de009a89951f553b01650b8ae"), toDp(left));
            result.put(StringCrypto.decryptString("7ae3821e0dd517a6ce4b0e6e861e69b5"), toDp(top) );
            result.put(StringCrypto.decryptString("8bcbca231c19b37d6b1ed82e183f65ba"), toDp(right));
            result.put(StringCrypto.decryptString("2ee60baa11048669ce6e20598e7a60a4"), toDp(bottom));
        } catch (JSONException e) {
            // On a JSONException the message and error go to CallRouter, and the partly filled
            // object is still returned.
            CallRouter.obfuscate(268, null, new Object[]{StringCrypto.decryptString("428797e0e967947fc111aa13be087eb26769393e4b29464f78c2e16c88761e0356ab2ad76183acf8b1363c42a88b75ac"), e});
        }
        return result;
    }

    public static void initialize(Context context) {
        // A null context leaves density, windowManager and initialized unchanged, so isInitialized
        // keeps returning false.
        if (context == null) {
            return;
        }

        // Keep the density so we can convert pixels to dp later on.
        density = context.getResources().getDisplayMetrics().density;
        // The service name is a decrypted string, and the cast result is kept for readScreenSize.
        windowManager = (WindowManager)context.getSystemService(StringCrypto.decryptString("02de01fea272c4c0e1ef95e080f2b925"));
        initialized = true;
    }

    /**
     * True once initialize has been given a context.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    public static void putScreenSize(JSONObject data)
    {
        // The size is computed before anything is written, so on older API levels it comes from
        // the items already in data.
        ScreenSize size = readScreenSize(data);

        try
        {
            // Width and height are stored under the same keys that toSizeJson uses for right and
            // bottom, which replaces any existing values there.
            data.put(StringCrypto.decryptString("8bcbca231c19b37d6b1ed82e183f65ba"),
                    size.width);
            data.put(StringCrypto.decryptString("2ee60baa11048669ce6e20598e7a60a4"),
                    size.height);

        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }

    public static void putId(JSONObject parent, String id)
    {
        try {
            parent.put(StringCrypto.decryptString("22cdb70dc771f3a0f3e402f53417ae61"), id);
        } catch (JSONException e) {
            CallRouter.obfuscate(269, null, new Object[]{StringCrypto.decryptString("83a9ccc75cf89d44110ea77559b5d679d78eed899041adf22a8577e748d5a08a7449cb3ebbb31709f78ba92c74d52f36"), e});
        }
    }

    public static void putValue(JSONObject data, String key, Object value)
    {
        try
        {
            data.put(key, value);
        }
        catch(JSONException e)
        {
            // The logged message places key between two decrypted fragments.
            CallRouter.obfuscate(270, null, new Object[]{StringCrypto.decryptString("a9cf7757615e9b956de480015fe830d4771425c0106325f01dd85841da6a72ee0ce203c96cb4ec2cc709038f528216a7") + key + StringCrypto.decryptString("83f1c9eb1870333d545e1f46412f433a"), e});
        }
    }

    public static void putStringArray(JSONObject data, List<String> strings)
    {
        final JSONArray jsonArray = new JSONArray();
        // Order is kept, which matters because sameStringArrays compares elements by index.
        for (String string : strings) {
            jsonArray.put(string);
        }

        try
        {
            data.put(StringCrypto.decryptString("675901168be8878999b4d1bdc4332552514e404c45b0ed7ba54ceefd90a3a716"), jsonArray);
        }
        catch(JSONException e)
        {
            CallRouter.obfuscate(271, null, new Object[]{StringCrypto.decryptString("83a9ccc75cf89d44110ea77559b5d6791f4d186088bf572e520a8b7e5b41486ac21477933e5ec0120145daca73b38456"), e});
        }
    }

    public static void appendItem(JSONObject parent, JSONObject item) {
        JSONArray items;
        try {
            // The item array is created on the first append and reused afterwards. If the key
            // holds a value that is not an array, optJSONArray returns null and that value is
            // replaced by a new array.
            items = parent.optJSONArray(StringCrypto.decryptString("a8c948e14b0242b00df154c0f2ee47eb"));
            if (items == null) {
                items = new JSONArray();
                parent.put(StringCrypto.decryptString("a8c948e14b0242b00df154c0f2ee47eb"), items);
            }
            items.put(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean sameArrayLength(JSONArray a1, JSONArray a2) {
        // Two null arrays count as equal and a single null as different; only the lengths are
        // compared, never the elements.
        if (a1 == null && a2 == null) return true;
        if (a1 == null || a2 == null) return false;
        if (a1.length() != a2.length()) return false;
        return true;
    }

    private static boolean sameSizes(JSONObject a1, JSONObject a2) {
        for (String key : sizeKeys) {
            // optDouble returns NaN for an absent key, and NaN != NaN, so an object missing any
            // size key never matches, even against itself.
            if (a1.optDouble(key) != a2.optDouble(key)) return false;
        }
        return true;
    }

    private static boolean sameIds(JSONObject a1, JSONObject a2) {
        // A missing id falls back to the same default on both sides, so two objects without an id
        // compare equal.
        return a1.optString(StringCrypto.decryptString("22cdb70dc771f3a0f3e402f53417ae61"), "").equals(a2.optString(StringCrypto.decryptString("22cdb70dc771f3a0f3e402f53417ae61"), ""));
    }

    private static boolean sameObjectArrays(JSONObject a1, JSONObject a2) {
        JSONArray d1 = a1.optJSONArray(StringCrypto.decryptString("a8c948e14b0242b00df154c0f2ee47eb"));
        JSONArray d2 = a2.optJSONArray(StringCrypto.decryptString("a8c948e14b0242b00df154c0f2ee47eb"));
        // Past these checks both arrays are non-null and the same length, so indexing d2 within
        // d1's length stays in range.
        if (d1 == null && d2 == null) return true;
        if (!sameArrayLength(d1, d2)) return false;
        for (int i = 0; i < d1.length(); i++) {
            // Each pair of elements is judged by a CallRouter call that returns a Boolean, and the
            // loop stops at the first false.
            if (!(Boolean)CallRouter.obfuscate(272, null, new Object[]{d1.optJSONObject(i), d2.optJSONObject(i)})) return false;
        }
        return true;
    }

    // On API 17+ the real display size is used, otherwise the extent covered by the stored items.
    private static ScreenSize readScreenSize(JSONObject data) {
        float width = 0f;
        float height = 0f;

        // On API 17 and above only the real display size is used; if initialize never ran,
        // windowManager is null and the result is 0 by 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if(windowManager != null)
            {
                Point size = new Point(0,0);
                windowManager.getDefaultDisplay().getRealSize(size);
                width = toDp(size.x);
                height = toDp(size.y);
            }
        } else {
            JSONArray items = data.optJSONArray(StringCrypto.decryptString("a8c948e14b0242b00df154c0f2ee47eb"));
            if (items != null) {
                // Each item's extent is left+right by top+bottom, and the largest is kept: items
                // (10,20,100,50) and (0,0,120,40) give width max(110,120)=120 and height
                // max(70,40)=70. A missing value yields NaN, and Math.max then stays NaN.
                for (int i = 0, l = items.length(); i < l; i++) {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null) {
                        double l1 = item.optDouble(StringCrypto.decryptString("2930c58de009a89951f553b01650b8ae"));
                        double t  = item.optDouble(StringCrypto.decryptString("7ae3821e0dd517a6ce4b0e6e861e69b5"));
                        double r  = item.optDouble(StringCrypto.decryptString("8bcbca231c19b37d6b1ed82e183f65ba"));
                        double b  = item.optDouble(StringCrypto.decryptString("2ee60baa11048669ce6e20598e7a60a4"));
                        width = Math.max(width,  (float)(l1 + r));
                        height = Math.max(height, (float)(t + b));
                    }
                }
            }
        }

        return new ScreenSize(width, height);
    }

    public static boolean isSame(@NonNull JSONObject a1, @Nullable JSONObject a2) {
        // Although a1 is annotated NonNull, it is still null-checked. The four comparisons
        // short-circuit in the order sizes, ids, strings, items.
        if (a1 == null && a2 == null) return true;
        if (a1 == null || a2 == null) return false;
        return sameSizes(a1, a2) &&
                sameIds(a1, a2) &&
                sameStringArrays(a1, a2) &&
                sameObjectArrays(a1, a2);
    }

    private static boolean sameStringArrays(JSONObject a1, JSONObject a2) {
        JSONArray d1 = a1.optJSONArray(StringCrypto.decryptString("675901168be8878999b4d1bdc4332552514e404c45b0ed7ba54ceefd90a3a716"));
        JSONArray d2 = a2.optJSONArray(StringCrypto.decryptString("675901168be8878999b4d1bdc4332552514e404c45b0ed7ba54ceefd90a3a716"));
        if (d1 == null && d2 == null) return true;
        if (!sameArrayLength(d1, d2)) return false;
        for (int i = 0; i < d1.length(); i++) {
            // Elements are compared as strings by index, and a missing element falls back to the
            // same default on both sides.
            if (!d1.optString(i, "").equals(d2.optString(i, ""))) return false;
        }
        return true;
    }
}
