package unnamed;

/** What was looked for was not found in the data. */
public class DetectionFailedException extends Exception {

    public DetectionFailedException(String message) {
        super(message);
    }
}
