package unnamed;

/** A coroutine that is also a scope. */
public interface z70 {
}
