package app.webview.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.List;

import app.webview.bridge.messaging.AbstractWebBridge;
import app.webview.request.RequestData;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {
    /** The screen-off action exactly as ScreenStateMonitor registers it. */
    static final String SCREEN_OFF =
            "f0f307359be74fa10f567a48705e1dc2b222985df2068df634e335582813e07b7449cb3ebbb31709f78ba92c74d52f36";

    final List<Boolean> bridgeHeard = new ArrayList<>();
    final List<Boolean> listenerHeard = new ArrayList<>();
    final RequestData request = new RequestData() {
        public boolean isActive() { return true; }
        public boolean isLocked() { return false; }
        public boolean isEditable() { return true; }
        public boolean isEnabled() { return true; }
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
        ScreenStateMonitor.getInstance().stop();
        ScreenStateAdapter.getInstance().getRequests().clear();
    }

    @Test
    public void screenOffBroadcastReachesListenerAndBridges() {
        Context context = RuntimeEnvironment.getApplication();
        ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
        monitor.attachContext(context);
        monitor.setListener(listenerHeard::add);
        ScreenStateAdapter.getInstance().getRequests().add(request);
        monitor.start();
        bridgeHeard.clear();

        context.sendBroadcast(new Intent(SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, listenerHeard.size());
        assertFalse(listenerHeard.get(0));
        assertEquals(1, bridgeHeard.size());
        assertFalse(bridgeHeard.get(0));
        assertFalse(monitor.isScreenOn());
    }
}
