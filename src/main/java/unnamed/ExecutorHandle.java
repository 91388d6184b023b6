package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor a result notifies its listeners on.
 */
public interface ExecutorHandle extends Executor {
}
