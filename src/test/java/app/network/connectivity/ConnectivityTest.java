/*
 * Robolectric tests for app.network.connectivity: the user agent from SystemServices,
 * NetworkState's connection name, system service lookups, PermissionChecker, LocaleHelper and
 * BitmapUploader. The answering wrapper lets a test choose which object every service lookup
 * returns and whether every permission is granted. The shadow ConnectivityManager supplies the
 * active NetworkInfo.
 */
package app.network.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.LocaleList;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import core.lang.NullCastException;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getUserAgentReadsTheWebViewUserAgent() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        // getUserAgent runs off the main thread. The loop waits until that thread blocks in a
        // timed wait, then idling the main looper lets work posted there run so the caller can
        // finish.
        Thread caller = new Thread(() -> answer.set(SystemServices.getUserAgent(context)));
        caller.start();
        while (caller.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        caller.join();

        // The answer must match a WebView's own user agent string.
        assertEquals(new WebView(context).getSettings().getUserAgentString(), answer.get());
    }

    /** Answers every service name with the one service, and every permission alike. */
    static Context answering(Context base, Object service, boolean granted) {
        return new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                return service;
            }

            @Override
            public int checkCallingOrSelfPermission(String permission) {
                return granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
        };
    }

    ConnectivityManager connectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Sets the shadow's active network, then reads the name through a context that returns that
     * manager and grants or denies every permission.
     */
    String connectionName(NetworkInfo info, boolean granted) {
        shadowOf(connectivityManager()).setActiveNetworkInfo(info);
        return new NetworkState(answering(context, connectivityManager(), granted)).getConnectionName();
    }

    static NetworkInfo network(int type, String typeName, String subtypeName, NetworkInfo.DetailedState state) {
        // The connected flag follows the state, so only CONNECTED infos report as connected. Type
        // and subtype names are set by reflection because this newInstance call takes no names.
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, type, 0, true,
                state == NetworkInfo.DetailedState.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
        return info;
    }

    @Test
    public void networkStateNamesTheConnection() {
        NetworkInfo wifi = network(ConnectivityManager.TYPE_WIFI, "WIFI", "", NetworkInfo.DetailedState.CONNECTED);
        NetworkInfo mobile = network(ConnectivityManager.TYPE_MOBILE, "MOBILE", "LTE",
                NetworkInfo.DetailedState.CONNECTED);
        // Wi-Fi is named by its type name and mobile by its subtype, for example LTE.
        assertEquals("WIFI", connectionName(wifi, true));
        assertEquals("LTE", connectionName(mobile, true));
        // A denied permission, no active network or a disconnected one each give an empty name.
        assertEquals("", connectionName(mobile, false));
        assertEquals("", connectionName(null, true));
        assertEquals("", connectionName(network(ConnectivityManager.TYPE_WIFI, "WIFI", "",
                NetworkInfo.DetailedState.DISCONNECTED), true));
    }

    @Test
    public void serviceLookupsThrowWithoutTheServiceAndReturnItOtherwise() {
        // With the plain context each lookup is expected to throw NullCastException, while the
        // answering contexts below return the very same service object.
        assertThrows(NullCastException.class, () -> ConnectivityHelper.getConnectivityManager(context));
        assertThrows(NullCastException.class, () -> SystemServices.getTelephonyManager(context));
        assertThrows(NullCastException.class, () -> SystemServices.getWindowManager(context));

        ConnectivityManager connectivity = connectivityManager();
        assertSame(connectivity, ConnectivityHelper.getConnectivityManager(answering(context, connectivity, true)));
        Object telephony = context.getSystemService(Context.TELEPHONY_SERVICE);
        assertSame(telephony, SystemServices.getTelephonyManager(answering(context, telephony, true)));
        Object window = context.getSystemService(Context.WINDOW_SERVICE);
        assertSame(window, SystemServices.getWindowManager(answering(context, window, true)));
        assertNotNull(ConnectivityHelper.newNetworkState(answering(context, connectivity, true)));
        // A null context passed to newNetworkState is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ConnectivityHelper.newNetworkState(null));
    }

    @Test
    public void permissionCheckerAsksTheContext() {
        // Only ONE is granted on the application, so TWO is denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("app.permission.ONE");
        assertTrue(PermissionChecker.isAllowed(context, "app.permission.ONE"));
        assertFalse(PermissionChecker.isAllowed(context, "app.permission.TWO"));
    }

    @Test
    public void localeIsThePrimaryOne() {
        Configuration configuration = new Configuration();
        configuration.setLocales(new LocaleList(Locale.FRANCE, Locale.US));
        // With France first and US second, the first locale in the list is returned.
        assertEquals(Locale.FRANCE, LocaleHelper.getLocale(configuration));
    }

    @Test
    public void uploadBitmapFailsOnABadUrlAndRejectsNoBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // An unparseable URL gives false rather than an exception, while a null bitmap throws.
        assertFalse(BitmapUploader.uploadBitmap(bitmap, "not a url"));
        assertThrows(IllegalArgumentException.class, () -> BitmapUploader.uploadBitmap(null, "http://localhost/"));
    }
}
