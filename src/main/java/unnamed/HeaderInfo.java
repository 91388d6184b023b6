/*
 * Immutable record of a tag, an id, a size and flags; the three-argument constructor sets flags to
 * -1.
 */
package unnamed;

public final class HeaderInfo {
    public final String tag;
    public final int id;
    public final int size;
    public final int flags;

    public HeaderInfo(String str, int i, int i2) {
        this.tag = str;
        this.id = i;
        this.size = i2;
        this.flags = -1;
    }

    public HeaderInfo(String str, int i, int i2, int i3) {
        this.tag = str;
        this.id = i;
        this.size = i2;
        this.flags = i3;
    }
}
