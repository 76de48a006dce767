/*
 * decryptString returns its argument unchanged, so each caller receives exactly the literal it
 * passed.
 */
package runtime.strings;

/**
 * Stand-in for the program's string decoder, which is not part of this library. It decodes
 * nothing: every hidden string is returned as it is written in the code.
 */
public final class StringCrypto {
    public static String decryptString(String encrypted) {
        return encrypted;
    }
}
