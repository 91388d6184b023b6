package unnamed;

/** Reading the data failed. */
public class ReadException extends Exception {

    public ReadException(String message) {
        super(message);
    }
}
