package unnamed;

/** Turns an Input into another Input. */
public interface Transformer {

    Input transform(Input request);
}
