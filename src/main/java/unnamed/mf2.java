package unnamed;

/**
 * Metadata of an image read from an Android resource: its package, id and density E.
 */
public final class mf2 {
    public final String packageName;
    public final int resId;
    public final int E;

    public mf2(String packageName, int resId, int density) {
        this.packageName = packageName;
        this.resId = resId;
        this.E = density;
    }
}
