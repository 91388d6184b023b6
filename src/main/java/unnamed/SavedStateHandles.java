package unnamed;

/** The saved-state handles of a back stack entry. */
public class SavedStateHandles {
}
