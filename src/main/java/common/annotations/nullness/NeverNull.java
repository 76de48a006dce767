/*
 * Marker annotation with no members and no declared target or retention.
 */
package common.annotations.nullness;

public @interface NeverNull {
}
