package unnamed;

public interface DispatcherHolder {
  /**
   * Interface fields are implicitly static and final, so all implementors share this instance.
   */
  Dispatcher DISPATCHER = DefaultDispatcher.INSTANCE;
}
