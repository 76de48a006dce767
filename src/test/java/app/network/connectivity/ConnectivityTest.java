package app.network.connectivity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getUserAgentReadsTheWebViewUserAgent() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        Thread caller = new Thread(() -> answer.set(SystemServices.getUserAgent(context)));
        caller.start();
        while (caller.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        caller.join();

        assertEquals(new WebView(context).getSettings().getUserAgentString(), answer.get());
    }
}
