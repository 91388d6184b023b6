package unnamed;

/** User properties read from an MQTT packet. */
public class ze {
    /** The name/value pairs read so far, as yq1 arrays of two. */
    public final java.util.ArrayList pairs = new java.util.ArrayList();
}
