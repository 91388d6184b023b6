package unnamed;

/** A value computed once, on the first get. */
public interface n91 {

    Object get();
}
