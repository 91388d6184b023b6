package unnamed;

/**
 * A mode that KindedProvider's default kind builds.
 */
public final class ModeValue {
    public final int mode;

    public ModeValue(int mode) {
        this.mode = mode;
    }
}
