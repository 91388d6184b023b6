/*
 * Adds no members to ic2 and exists only as its own distinct type.
 */
package unnamed;

public final class EmptyFeature extends ic2 {
}
