package unnamed;

/**
 * The device was renamed: the rename screen closes.
 */
public final class RenameSuccess implements Marker3 {
    public static final RenameSuccess INSTANCE = new RenameSuccess();

    private RenameSuccess() {
    }

    @Override
    public String toString() {
        return "RenameSuccess";
    }
}
