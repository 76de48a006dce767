/*
 * Fetches typed platform services from a context and reads the default WebView user agent. The two
 * service getters cast the result of getSystemService and throw NullCastException on a null lookup
 * instead of returning null. getUserAgent hands a UserAgentFetcher to the main thread and waits on
 * a SynchronousQueue for its answer, giving up after a fixed timeout.
 */
package app.network.connectivity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

import common.annotations.nullness.NonNull;

public final class SystemServices {
    /**
     * The longest getUserAgent waits for the main thread; if no answer arrives within five
     * seconds, the caller gets null.
     */
    private static final long USER_AGENT_TIMEOUT_SECONDS = 5;

    @NonNull
    public static final TelephonyManager getTelephonyManager(@NonNull Context context) {
        CallRouter.obfuscate(853, null, new Object[]{context, StringCrypto.decryptString("882ebb571a481d4014efb2976c136860")});
        Object systemService = context.getSystemService(StringCrypto.decryptString("01bacb145f3bd40496ba03b6eb54e65b"));
        if(systemService == null) {
            throw new core.lang.NullCastException(StringCrypto.decryptString("f1ee30df04ef6edc2946f75b9bfe4997170b5bc063412e0b00ce00205155299cd66a669e2d403bd5a0cb2d2b804b76708b0efbd8e51c681265445d186211a71f4e31f3dcf56c61d44988f47e044e599e"));
        } else {
            return (TelephonyManager)systemService;
        }
    }

    @NonNull
    public static final WindowManager getWindowManager(@NonNull Context context) {
        CallRouter.obfuscate(854, null, new Object[]{context, StringCrypto.decryptString("882ebb571a481d4014efb2976c136860")});
        Object systemService = context.getSystemService(StringCrypto.decryptString("02de01fea272c4c0e1ef95e080f2b925"));
        if(systemService == null) {
            throw new core.lang.NullCastException(StringCrypto.decryptString("f1ee30df04ef6edc2946f75b9bfe4997170b5bc063412e0b00ce00205155299c97074343e614477a51e3b87fd40f0601a5598795c5de0585610b2dc65be20a98"));
        } else {
            return (WindowManager)systemService;
        }
    }

    /**
     * Reads the default WebView user agent. The WebView is made on the main thread, so this must
     * be called off it. Returns null when no answer arrives in time.
     */
    public static final String getUserAgent(@NonNull Context context) {
        // A SynchronousQueue holds nothing, so the fetcher's offer succeeds only while this thread
        // is waiting in poll; an answer offered at any other moment is dropped, not stored.
        SynchronousQueue queue = new SynchronousQueue();
        // If this runs on the main thread itself, the posted task cannot run until this method
        // returns, so poll waits the full timeout and returns null.
        new Handler(Looper.getMainLooper()).post(new UserAgentFetcher(context, queue));
        try {
            return (String)queue.poll(USER_AGENT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
