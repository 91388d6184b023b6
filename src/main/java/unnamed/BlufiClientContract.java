package unnamed;

/**
 * What a BluFi client offers its owner: open the GATT link, and close it.
 */
public interface BlufiClientContract {
    void connect();

    void close();
}
