/*
 * Runs on the main looper to build a temporary WebView, read the user agent string from its
 * settings and hand it to the waiting SystemServices caller through the shared SynchronousQueue.
 * On any exception it logs the message and offers a fixed fallback string instead, so a failure
 * still gives the caller a value rather than leaving it to time out.
 */
package app.network.connectivity;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.SynchronousQueue;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

final class UserAgentFetcher implements Runnable {

    Context contextCopy;
    Context previousContext;
    SynchronousQueue queueCopy;
    final Context context;
    final SynchronousQueue queue;

    UserAgentFetcher(Context context, SynchronousQueue queue) {
        this.context = context;
        this.queue = queue;
    }

    @Override
    public final void run() {
        try {
            WebView webView = new WebView(this.context);
            WebSettings webViewSettings = webView.getSettings();
            CallRouter.obfuscate(875, null, new Object[]{webViewSettings, StringCrypto.decryptString("c90d1bfd5f7438716d8a2343f54cc6ac93f90b9fd9b5647bd96fca42d3ea578e")});
            String userAgent = webViewSettings.getUserAgentString();
            // offer never blocks; if the caller has already timed out or is not yet polling, the
            // value is discarded.
            this.queue.offer(userAgent);
            // Releases the WebView once the string is read; this step is skipped when an earlier
            // line throws, since the catch only logs and offers.
            webView.destroy();
        } catch (Exception ex) {
            Log.e((String)CallRouter.obfuscate(876, null, null), ex.getMessage());
            // The fallback spares the caller the full timeout when the WebView cannot be created
            // or read.
            this.queue.offer(StringCrypto.decryptString("5a0c3587b22c501408bd2a2f49a8fec4"));
        }
    }
}
