package unnamed;

/** Handles a back press. */
public interface BackPressHandler {

    void handleBack();
}
