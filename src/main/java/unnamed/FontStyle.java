/*
 * Defines two shared FontStyle constants, REGULAR and BOLD, each constructed with 8.
 */
package unnamed;

public final class FontStyle extends ViewBindings {

    public static final FontStyle REGULAR = new FontStyle(8);
    public static final FontStyle BOLD = new FontStyle(8);

    public FontStyle(int value) {
        super(value);
    }

}
