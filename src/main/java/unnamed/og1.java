package unnamed;

/** A menu popup; d sets the callback told about its presenter. */
public interface og1 {

    void d(ce1 callback);
}
