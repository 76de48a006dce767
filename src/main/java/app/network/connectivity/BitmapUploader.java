/*
 * Compresses a bitmap to JPEG at quality 100 and sends the bytes as the body of an HTTP request to
 * the given URL, reporting whether the server answered with a 2xx status. The single static method
 * opens the connection, declares a fixed body length from the compressed byte count, writes and
 * flushes the bytes, then reads the response code. Any throwable along the way closes the buffer,
 * disconnects and returns false.
 */
package app.network.connectivity;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

import common.annotations.nullness.NonNull;

public final class BitmapUploader {
    public static final boolean uploadBitmap(@NonNull Bitmap bitmap, @NonNull String url) {
        CallRouter.obfuscate(850, null, new Object[]{bitmap, StringCrypto.decryptString("882ebb571a481d4014efb2976c136860")});
        CallRouter.obfuscate(851, null, new Object[]{url, StringCrypto.decryptString("89f5e0efd3dfcd4abec4c32889be743d")});
        // Both locals start null so the catch block can tell how far setup got before a failure
        // and release only what exists.
        HttpURLConnection httpURLConnection = null;
        ByteArrayOutputStream output = null;
        boolean ret = false;
        int responseCode;
        try {
            URLConnection urlConnection = new URL(url).openConnection();
            if (urlConnection == null) {
                throw new core.lang.NullCastException(StringCrypto.decryptString("f1ee30df04ef6edc2946f75b9bfe4997170b5bc063412e0b00ce00205155299cad45610ada6ef14f518610c1f17ab3f5fa484728137e09966fcc9abad902c36e"));
            }

            httpURLConnection = (HttpURLConnection)urlConnection;
            // Set true as soon as the cast succeeds; after that it is cleared only by a status
            // outside 200..299.
            ret = true;
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(StringCrypto.decryptString("a09b63affd3897721ef86b2e6f94ac95"));
            httpURLConnection.setRequestProperty(StringCrypto.decryptString("f48fe156f9895a6da4fd3ede16ea0a16"), StringCrypto.decryptString("eb1ba95bc068bc7cc51da295183a355f"));
            output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            byte[] imageInByte = output.toByteArray();
            // The fixed length must be declared before the first getOutputStream call, which opens
            // the connection, so the order of these steps matters.
            httpURLConnection.setFixedLengthStreamingMode(imageInByte.length);

            httpURLConnection.getOutputStream().write(imageInByte);
            httpURLConnection.getOutputStream().flush();
            // This blocks until the server replies; a network failure here also lands in the catch
            // and yields false.
            responseCode = httpURLConnection.getResponseCode();
        } catch (Throwable throwable) {
            if(output != null) {
                try {
                    output.close();
                } catch (Throwable closeError) {
                    Log.e(bitmap.getClass().getCanonicalName(), StringCrypto.decryptString("88c847eba7e79c1f5a0e7f3128e8d78d35b53c945425af5bf0afd92fc7804c64"), closeError);
                }
            }

            if(httpURLConnection != null) {
                httpURLConnection.disconnect();
            }

            return false;
        }

        // only a 2xx response counts as success
        if(200 > responseCode || 299 < responseCode) {
            // For example, 204 keeps ret true, while 301 or 500 turn it false.
            ret = false;
        }

        try {
            // The try block finished, so output was assigned and is not null here.
            output.close();
        } catch (Throwable closeError) {
            Log.e(bitmap.getClass().getCanonicalName(), StringCrypto.decryptString("88c847eba7e79c1f5a0e7f3128e8d78d35b53c945425af5bf0afd92fc7804c64"), closeError);
        }

        if(httpURLConnection != null) {
            httpURLConnection.disconnect();
        }

        return ret;
    }
}
