package unnamed;

/**
 * What a packet decoder needs to know about its connection: the largest packet it accepts and
 * whether the server may send reason strings and user properties (problem information).
 */
public final class pn1 {
    public final int maximumPacketSize;
    public final boolean problemInformationRequested;

    public pn1(int maximumPacketSize, boolean problemInformationRequested) {
        this.maximumPacketSize = maximumPacketSize;
        this.problemInformationRequested = problemInformationRequested;
    }
}
