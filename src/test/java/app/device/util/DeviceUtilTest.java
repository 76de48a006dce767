/*
 * Robolectric tests for the app.device.util helpers: DeviceInfo values and JSON, Logger error
 * logging, the argument and request-state guards in Preconditions, and ScreenMetrics sizing and
 * deep comparison. The request helper fakes request state by wrapping chosen flags and events in
 * anonymous RequestData and AbstractWebBridge objects. ScreenMetrics is driven entirely through
 * static calls, so its initialized state carries across tests in a run. The sizing assertions
 * depend on the xhdpi density set by the Config qualifiers.
 */
package app.device.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.device.core.core.core.device.Kind;
import app.webview.bridge.messaging.AbstractWebBridge;
import app.webview.request.RequestData;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {

    @Test
    public void deviceInfoDescribesTheDevice() throws Exception {
        // The OS version is the SDK level as a decimal string, for example "28" when SDK_INT is
        // 28.
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), DeviceInfo.getOsVersion());
        String name = DeviceInfo.getDeviceName();
        // Only the prefix and suffix are checked, so any separator between manufacturer and model
        // passes.
        assertTrue(name.startsWith(Build.MANUFACTURER));
        assertTrue(name.endsWith(Build.MODEL));

        JSONObject json = DeviceInfo.buildDeviceJson();
        // Exactly three keys are expected. Their values, in the order keys() returns them, must be
        // name, platform, then version, which relies on keys() keeping insertion order.
        assertEquals(3, json.length());
        List<Object> values = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            values.add(json.get(keys.next()));
        }
        assertEquals(Arrays.<Object>asList(name, DeviceInfo.getPlatform(), DeviceInfo.getOsVersion()), values);
    }

    @Test
    public void logErrorLogsOnlyWithAnException() {
        Exception e = new Exception("boom");
        Logger.logError("first", e);
        Logger.logError("second", null);
        List<ShadowLog.LogItem> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Filtering by message ignores log entries from other code that shares ShadowLog in
            // this run.
            if (item.msg.equals("first") || item.msg.equals("second")) {
                logs.add(item);
            }
        }
        // Only the call that had an exception logged anything, and it carried that same exception
        // object.
        assertEquals(1, logs.size());
        assertEquals("first", logs.get(0).msg);
        assertSame(e, logs.get(0).throwable);
    }

    @Test
    public void argumentGuardsPassGoodInputAndRejectBad() {
        Preconditions.requireNonNull("x", "m");
        // Length 3 against a maximum of 3 passes, so the bound is inclusive; length 4 fails below.
        Preconditions.requireMaxLength("abc", 3, "m");
        Preconditions.requireNotEmpty("a", "m");
        Preconditions.requireValidKind(Kind.WEB);
        // The message argument becomes the exception message unchanged.
        assertEquals("m", assertThrows(IllegalArgumentException.class,
                () -> Preconditions.requireNonNull(null, "m")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireMaxLength("abcd", 3, "m"));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireNotEmpty("", "m"));
        // Both null and the empty string fail requireNotEmpty.
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireNotEmpty(null, "m"));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.requireValidKind(Kind.UNKNOWN));
    }

    /**
     * Builds a request with fixed flags and a bridge whose pending and main events are fixed; the
     * bridge ignores setScreenOn.
     */
    static RequestData request(boolean active, boolean locked, boolean editable, boolean enabled, Object pending,
            Object main) {
        AbstractWebBridge bridge = new AbstractWebBridge() {
            public void setScreenOn(boolean screenOn) {}
            public Object getPendingEvent() { return pending; }
            public Object getMainEvent() { return main; }
        };
        return new RequestData() {
            public boolean isActive() { return active; }
            public boolean isLocked() { return locked; }
            public boolean isEditable() { return editable; }
            public boolean isEnabled() { return enabled; }
            public AbstractWebBridge getBridge() { return bridge; }
        };
    }

    @Test
    public void stateGuardsFollowTheRequest() {
        RequestData good = request(true, false, true, true, null, null);
        // activate passes here, but fails below for an inactive request and for a locked one.
        Preconditions.activate(good);
        Preconditions.requireNoPending(good);
        Preconditions.requireEditable(good);
        Preconditions.requireNotLocked(good);
        Preconditions.requireEnabled(good);
        Preconditions.requireNoSecondary(good);
        // requireNotActive is the inverse: it passes when active is false and throws for the
        // active good request.
        Preconditions.requireNotActive(request(false, false, true, true, null, null));

        assertThrows(IllegalStateException.class, () -> Preconditions.requireNotActive(good));
        assertThrows(IllegalStateException.class,
                () -> Preconditions.activate(request(false, false, true, true, null, null)));
        assertThrows(IllegalStateException.class,
                () -> Preconditions.activate(request(true, true, true, true, null, null)));
        assertThrows(IllegalStateException.class,
                () -> Preconditions.requireNotLocked(request(true, true, true, true, null, null)));
        assertThrows(IllegalStateException.class,
                () -> Preconditions.requireEditable(request(true, false, false, true, null, null)));
        assertThrows(IllegalStateException.class,
                () -> Preconditions.requireEnabled(request(true, false, true, false, null, null)));
        // A non-null pending event fails requireNoPending, and a non-null main event fails
        // requireNoSecondary.
        assertThrows(IllegalStateException.class,
                () -> Preconditions.requireNoPending(request(true, false, true, true, "event", null)));
        assertThrows(IllegalStateException.class,
                () -> Preconditions.requireNoSecondary(request(true, false, true, true, null, "event")));
    }

    /** The only test that initializes ScreenMetrics, so requireInitialized throws before it. */
    @Test
    @Config(qualifiers = "w320dp-h470dp-xhdpi")
    public void initializeSetsDensityAndScreenSize() throws Exception {
        assertThrows(IllegalStateException.class, Preconditions::requireInitialized);
        Context app = RuntimeEnvironment.getApplication();
        Object windowManager = app.getSystemService(Context.WINDOW_SERVICE);
        // The wrapper answers every system service lookup with the window manager, so initialize
        // reads the display that the qualifiers configure.
        ScreenMetrics.initialize(new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return windowManager;
            }
        });
        Preconditions.requireInitialized();

        // xhdpi means density 2, so each value is halved: 300, 40, 100 and 7 become 150, 20, 50
        // and 3.5, in argument order.
        JSONObject size = ScreenMetrics.toSizeJson(300, 40, 100, 7);
        List<Double> values = new ArrayList<>();
        for (Iterator<String> keys = size.keys(); keys.hasNext(); ) {
            values.add(size.getDouble(keys.next()));
        }
        assertEquals(Arrays.asList(150.0, 20.0, 50.0, 3.5), values);

        JSONObject screen = ScreenMetrics.toSizeJson(0, 0, 0, 0);
        // toSizeJson(0, 0, 640, 940) halves to 320 and 470, the dp size from the qualifiers, so
        // putScreenSize must write those values into the last two keys.
        ScreenMetrics.putScreenSize(screen);
        assertTrue(ScreenMetrics.isSame(ScreenMetrics.toSizeJson(0, 0, 640, 940), screen));
    }

    /**
     * Builds a sized element with an id, a string array and the given items appended in order; the
     * items array ends up under the last key.
     */
    static JSONObject element(String id, List<String> strings, JSONObject... items) {
        JSONObject element = ScreenMetrics.toSizeJson(1, 2, 3, 4);
        ScreenMetrics.putId(element, id);
        ScreenMetrics.putStringArray(element, strings);
        for (JSONObject item : items) {
            ScreenMetrics.appendItem(element, item);
        }
        return element;
    }

    @Test
    public void isSameComparesEveryPartDeeply() throws Exception {
        List<String> strings = Arrays.asList("a", "b");
        JSONObject a = element("id", strings, element("child", strings), element("child2", strings));
        // The last key holds the appended items, so two children give length 2.
        JSONArray items = a.optJSONArray(a.names().getString(a.length() - 1));
        assertNotNull(items);
        assertEquals(2, items.length());

        assertTrue(ScreenMetrics.isSame(a, element("id", strings, element("child", strings),
                element("child2", strings))));
        // Two nulls count as the same, but a value against null does not.
        assertTrue(ScreenMetrics.isSame(null, null));
        assertFalse(ScreenMetrics.isSame(a, null));
        assertFalse(ScreenMetrics.isSame(a, element("other", strings, element("child", strings),
                element("child2", strings))));
        assertFalse(ScreenMetrics.isSame(a, element("id", Arrays.asList("a", "c"), element("child", strings),
                element("child2", strings))));
        assertFalse(ScreenMetrics.isSame(a, element("id", strings, element("child", strings),
                element("changed", strings))));
        // Leaving out one child makes the item arrays differ in length, which also fails.
        assertFalse(ScreenMetrics.isSame(a, element("id", strings, element("child", strings))));
        JSONObject resized = element("id", strings, element("child", strings), element("child2", strings));
        // Overwriting the first size key with 99 shows that sizes are compared too.
        resized.put(resized.names().getString(0), 99);
        assertFalse(ScreenMetrics.isSame(a, resized));
    }
}
