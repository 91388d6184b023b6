/*
 * Fixes MAIN once, when the class initializes, from the kotlinx.coroutines.main.delay system
 * property.
 */
package unnamed;

/**
 * Dispatcher used for delays: the main dispatcher when the system property
 * kotlinx.coroutines.main.delay is "true", the default one otherwise.
 */
public abstract class MainDispatchers {
    public static final TaskDispatcher MAIN = getMAIN();
    private static TaskDispatcher getMAIN() {
            DefaultDispatcher defaultDispatcher;
            int processorCount = SystemInfo.PROCESSOR_COUNT;
            String property = null;
            try {
                property = System.getProperty("kotlinx.coroutines.main.delay");
            } catch (SecurityException unused) {
            }
            // A SecurityException leaves property null, which counts as false. parseBoolean
            // accepts "true" in any letter case. Any other value gives
            // DefaultMainDispatcher.INSTANCE.
            if (property != null ? Boolean.parseBoolean(property) : false) {
                defaultDispatcher = MainDispatchers2.DEFAULT;
                MainDispatcherImpl mainDispatcherImpl = DispatcherHolder.MAIN;
                TaskDispatcher dispatcher = (TaskDispatcher) mainDispatcherImpl;
                // When DispatcherHolder.MAIN is null, this branch also yields
                // DefaultMainDispatcher.INSTANCE.
                return dispatcher == null ? DefaultMainDispatcher.INSTANCE : dispatcher;
            }
            return DefaultMainDispatcher.INSTANCE;
    }
}
