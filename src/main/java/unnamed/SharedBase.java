package unnamed;

/** Shared abstract base; declares nothing of its own. */
public abstract class SharedBase {
}
