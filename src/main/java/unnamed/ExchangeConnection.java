package unnamed;

/**
 * The connection an HTTP exchange runs on; once prohibitNewExchanges is called it is not reused.
 */
public final class ExchangeConnection {
    public boolean noNewExchanges;

    public synchronized void prohibitNewExchanges() {
        this.noNewExchanges = true;
    }
}
