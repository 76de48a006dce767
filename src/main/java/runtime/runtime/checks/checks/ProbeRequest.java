/*
 * checkNotNullWithCaller throws IllegalArgumentException with the parameter name at the end of its
 * message; non-null values pass silently.
 */
package runtime.runtime.checks.checks;

/**
 * Parameter checks used by the records and the connectivity helpers.
 */
public final class ProbeRequest {
    /**
     * Throws IllegalArgumentException naming the parameter when value is null.
     */
    public static void checkNotNullWithCaller(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
        }
    }
}
