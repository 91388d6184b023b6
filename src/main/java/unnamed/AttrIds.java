/*
 * Three static single-element int arrays; the first two hold the same value.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] AttrIdsPrimary = {16842755};
    public static final int[] AttrIdsSecondary = {16842755};
    public static final int[] AttrIdsTertiary = {2130903471};
}
