/*
 * Holds one constant array of twenty resource ids and nothing else; the class is abstract and has
 * no methods.
 */
package unnamed;

public abstract class ThemeAttrIds {
    // Attribute resource ids of a styleable
    public static final int[] attrIds = {2130904265, 2130904266, 2130904267, 2130904268, 2130904269, 2130904270, 2130904271,
            2130904272, 2130904273, 2130904274, 2130904275, 2130904276, 2130904277, 2130904278, 2130904279, 2130904280,
            2130904281, 2130904282, 2130904283, 2130904284};
}
