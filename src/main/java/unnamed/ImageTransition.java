package unnamed;

/** Puts a loaded image on its target. */
public interface ImageTransition {

    void transition();
}
