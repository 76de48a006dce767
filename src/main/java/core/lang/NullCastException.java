/*
 * Unchecked exception carrying only a message; the tests expect service lookups to throw it.
 */
package core.lang;

/**
 * Thrown when a value that is cast to a non-null type is null.
 */
public class NullCastException extends RuntimeException {
    public NullCastException(String message) {
        super(message);
    }
}
