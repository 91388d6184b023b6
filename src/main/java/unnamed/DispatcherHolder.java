package unnamed;

public interface DispatcherHolder {
  /**
   * Interface fields are implicitly static and final, so all implementors share this instance.
   */
  TaskDispatcher DISPATCHER = DefaultDispatcher.instance;

  /** The main-thread dispatcher of kotlinx.coroutines. */
  MainDispatcherImpl MAIN = new MainDispatcherImpl(kotlinx.coroutines.Dispatchers.getMain());
}
