package unnamed;

/** The last computed day or night, and when to compute it again. */
public final class TwilightState {

    public boolean isNight;

    public long nextUpdate;
}
