package unnamed;

/**
 * A context element of the kind a key looks for when it casts the element it found.
 */
public abstract class KeyedItemEntry implements KeyedItem2 {
}
