package unnamed;

/** One slot of a sized array; holds a value. */
public final class Slot {

    public Object value;
}
