/*
 * Checks, under Robolectric, that ScreenStateMonitor turns broadcast actions into screen-state
 * changes for its listener and for each request's bridge. Before starting, the monitor needs a
 * context, a listener and a request registered in ScreenStateAdapter. Both objects are singletons
 * shared by every test, so tearDown resets them.
 */
package app.webview.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.webview.bridge.messaging.AbstractWebBridge;
import app.webview.request.RequestData;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {
    /** The screen-off action exactly as ScreenStateMonitor registers it. */
    static final String SCREEN_OFF =
            "f0f307359be74fa10f567a48705e1dc2b222985df2068df634e335582813e07b7449cb3ebbb31709f78ba92c74d52f36";
    /** The action that ScreenReceiver lets clear the off state at once. */
    static final String CLEARS_OFF =
            "f0f307359be74fa10f567a48705e1dc2dccb7958557cd10ac9c26ff8a92be3cb70cf4265de3ad13e41505e06ed8ae123";
    /** The action that clears the off state only when a KeyguardManager allows it. */
    static final String CLEARS_OFF_WITH_KEYGUARD = "f0f307359be74fa10f567a48705e1dc2e4c9fb75c01406ff9e8ddbaea5253283";

    /**
     * These lists keep every value sent, in order, so tests can compare whole sequences and catch
     * repeated or missing calls.
     */
    final List<Boolean> bridgeHeard = new ArrayList<>();
    final List<Boolean> listenerHeard = new ArrayList<>();
    final RequestData request = new RequestData() {
        public boolean isActive() { return true; }
        public boolean isLocked() { return false; }
        public boolean isEditable() { return true; }
        public boolean isEnabled() { return true; }
        // Each call builds a new bridge, but every bridge records into the same bridgeHeard list.
        public AbstractWebBridge getBridge() {
            return new AbstractWebBridge() {
                public void setScreenOn(boolean screenOn) { bridgeHeard.add(screenOn); }
                public Object getPendingEvent() { return null; }
                public Object getMainEvent() { return null; }
            };
        }
    };

    @After
    public void tearDown() {
        // Stopping the monitor and emptying the request list keeps receivers and requests from one
        // test out of the next.
        ScreenStateMonitor.getInstance().stop();
        ScreenStateAdapter.getInstance().getRequests().clear();
    }

    final Context context = RuntimeEnvironment.getApplication();
    final ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();

    void start() {
        // The request is added before start because start sends the current state to the bridges,
        // which records the initial true.
        monitor.attachContext(context);
        monitor.setListener(listenerHeard::add);
        ScreenStateAdapter.getInstance().getRequests().add(request);
        monitor.start();
    }

    void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        // The broadcast is only delivered when the main looper runs, so idling it makes the
        // receiver act before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffBroadcastReachesListenerAndBridges() {
        start();
        // This drops the true sent at start, so only the off change remains.
        bridgeHeard.clear();

        broadcast(SCREEN_OFF);

        assertEquals(Arrays.asList(false), listenerHeard);
        assertEquals(Arrays.asList(false), bridgeHeard);
        assertFalse(monitor.isScreenOn());
    }

    @Test
    public void onlyRealChangesWhileStartedAreTold() {
        start();
        assertEquals(Arrays.asList(true), bridgeHeard);

        broadcast(SCREEN_OFF);
        // A repeated off is not a change, and the keyguard action leaves the state off here, so
        // neither reaches the listener or the bridge.
        broadcast(SCREEN_OFF);
        broadcast(CLEARS_OFF_WITH_KEYGUARD);
        assertFalse(monitor.isScreenOn());
        broadcast(CLEARS_OFF);
        assertTrue(monitor.isScreenOn());
        assertEquals(Arrays.asList(false, true), listenerHeard);
        assertEquals(Arrays.asList(true, false, true), bridgeHeard);

        // Once stopped, broadcasts change neither the state nor the listener's list.
        monitor.stop();
        broadcast(SCREEN_OFF);
        assertTrue(monitor.isScreenOn());
        assertEquals(Arrays.asList(false, true), listenerHeard);
    }
}
