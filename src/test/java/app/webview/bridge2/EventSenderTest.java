/*
 * Robolectric tests of the EventSender singleton, reading what each call loaded through the
 * WebView shadow's last loaded URL. They cover the script each send method builds and the quoting
 * of strings and JSON. They also cover the null WebView and empty URL cases, and loads from
 * another thread being posted to the main looper.
 */
package app.webview.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventSenderTest {
    /** The prefix EventSender gives every URL that loadUrlSafely loads. */
    static final String LOAD_PREFIX = "29473c8af70052bbfa9a5d33ef5d48ba";
    /** Strings with this prefix go into a script unquoted. */
    static final String RAW_PREFIX = "97249f3d2b2ff03edcafd606ef8d855a";

    final WebView webView = new WebView(RuntimeEnvironment.getApplication());
    final EventSender sender = EventSender.getInstance();

    String loaded() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void sendMethodsLoadTheirEventScripts() throws Exception {
        sender.sendStringEvent(webView, "say \"hi\"");
        String first = loaded();
        // Strings are quoted as JSON, so inner quotes arrive escaped.
        assertTrue(first.contains(JSONObject.quote("say \"hi\"")));

        sender.sendTextEvent(webView, "say \"hi\"");
        // The same text sent through sendTextEvent loads a different script, so the two methods
        // trigger different events.
        assertFalse(loaded().equals(first));
        assertTrue(loaded().contains(JSONObject.quote("say \"hi\"")));

        sender.sendStringEvent(webView, RAW_PREFIX + "x");
        assertTrue(loaded().contains(RAW_PREFIX + "x"));
        // A string starting with the raw prefix is inserted with no opening quote.
        assertFalse(loaded().contains("\"" + RAW_PREFIX));

        sender.sendFloatEvent(webView, 1.5f);
        assertTrue(loaded().contains("1.5"));

        JSONObject data = new JSONObject().put("k", 1);
        JSONObject other = new JSONObject().put("z", "v");
        sender.sendJsonEvent(webView, data);
        assertTrue(loaded().contains(data.toString()));

        sender.sendEventWithData(webView, "arg", data);
        String withData = loaded();
        // The argument comes before the data in the script, and with null data only the argument
        // remains.
        assertTrue(withData.indexOf("\"arg\"") < withData.indexOf(data.toString()));
        sender.sendEventWithData(webView, "arg", null);
        assertFalse(loaded().contains(data.toString()));
        assertTrue(loaded().contains("\"arg\""));

        sender.sendEventWithTwoData(webView, "arg", data, other);
        String twoData = loaded();
        // Two data objects keep their argument order in the script.
        assertTrue(twoData.indexOf(data.toString()) < twoData.indexOf(other.toString()));

        sender.sendEvent(webView);
        String plain = loaded();
        sender.sendSimpleEvent(webView);
        // sendEvent and sendSimpleEvent load different scripts.
        assertFalse(loaded().equals(plain));
    }

    @Test
    public void nothingLoadsWithoutAWebView() {
        sender.sendStringEvent(null, "x");
        sender.injectIntoPage(null, "<p>");
        assertFalse(sender.loadUrlSafely(null, "page"));
    }

    @Test
    public void loadUrlSafelyRefusesAnEmptyUrlAndInjectLoadsThroughIt() {
        assertFalse(sender.loadUrlSafely(webView, ""));
        // An empty URL returns false and loads nothing, so the last loaded URL stays null.
        assertNull(loaded());
        assertTrue(sender.loadUrlSafely(webView, "page"));
        // The loaded URL is the load prefix followed by the URL exactly as given.
        assertEquals(LOAD_PREFIX + "page", loaded());

        sender.injectIntoPage(webView, null);
        // Null HTML loads nothing, leaving the earlier URL in place.
        assertEquals(LOAD_PREFIX + "page", loaded());
        sender.injectIntoPage(webView, "<p>");
        assertTrue(loaded().startsWith(LOAD_PREFIX));
        assertFalse(loaded().equals(LOAD_PREFIX + "page"));
    }

    @Test
    public void offTheWebViewThreadTheLoadIsPosted() throws Exception {
        WebView onMain = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public Handler getHandler() {
                return new Handler(Looper.getMainLooper());
            }
        };
        // A WebView that is not attached has no handler, so its load goes to the main looper.
        WebView unattached = new WebView(RuntimeEnvironment.getApplication());
        // Both sends run on another thread, and neither loads until the main looper runs its
        // posted work.
        Thread thread = new Thread(() -> {
            sender.sendEvent(onMain);
            sender.sendEvent(unattached);
        });
        thread.start();
        thread.join();
        assertNull(shadowOf(onMain).getLastLoadedUrl());
        assertNull(shadowOf(unattached).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        // A direct load on the test thread gives the expected URL to compare the posted loads
        // against.
        sender.sendEvent(webView);
        assertEquals(loaded(), shadowOf(onMain).getLastLoadedUrl());
        assertEquals(loaded(), shadowOf(unattached).getLastLoadedUrl());
    }
}
