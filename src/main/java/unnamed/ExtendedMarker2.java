/*
 * Interface that adds no members to KeyedItem2, so implementers need only KeyedItem2's.
 */
package unnamed;

public interface ExtendedMarker2 extends KeyedItem2 {
}
