package unnamed;

/** A view that hosts another view (an action view). */
public interface ViewHost {
}
