package unnamed;

/**
 * A value computed on first use and kept: a Kotlin Lazy.
 */
public interface LazyValue extends m91 {
}
