package unnamed;

/** Part of an image cache key. */
public interface CachePolicy {
}
