package unnamed;

/** Receives the result of an activity launched for one (an activity result callback). */
public interface o4 {
    void a(Object result);
}
