package unnamed;

/**
 * A subtype of Runnable that adds no methods of its own.
 */
public interface Task extends Runnable {
}
