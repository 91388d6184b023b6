package unnamed;

/** A JSON element: a primitive, an array or an object. */
public abstract class x71 {
}
