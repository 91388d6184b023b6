package unnamed;

/** Something that can be dismissed. */
public interface DismissHandler {

    void dismiss();
}
