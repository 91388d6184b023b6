/*
 * Abstract base exposing one static SharedObject created when the class initializes.
 */
package unnamed;

public abstract class TimerHolder {
    public static final SharedObject defaultInstance = new SharedObject();
    public TimerHolder() {}
}
