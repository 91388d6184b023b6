package unnamed;

import java.util.ArrayDeque;

/** Runs dispatched tasks; limitedParallelism gives a view that runs at most n of them at once. */
public abstract class TaskDispatcher implements ValueWrapper {

    public abstract void dispatch(ExecutionContext context, Runnable block);

    public void dispatchYield(ExecutionContext context, Runnable block) {
        dispatch(context, block);
    }

    public TaskDispatcher limitedParallelism(int parallelism) {
        ClassNames.checkParallelism(parallelism);
        TaskDispatcher base = this;
        return new TaskDispatcher() {
            final ArrayDeque<Runnable> queue = new ArrayDeque<>();
            int running;

            @Override
            public void dispatch(ExecutionContext context, Runnable block) {
                synchronized (queue) {
                    queue.add(block);
                    if (running >= parallelism) {
                        return;
                    }
                    running++;
                }
                base.dispatch(context, () -> drain());
            }

            private void drain() {
                while (true) {
                    Runnable next;
                    synchronized (queue) {
                        next = queue.poll();
                        if (next == null) {
                            running--;
                            return;
                        }
                    }
                    next.run();
                }
            }
        };
    }
}
