/*
 * Keeps one constant array of attribute resource ids, and its order fixes each attribute's index.
 */
package unnamed;

// Styleable attribute ids.
public abstract class AttributeIds {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130903613, 2130903614, 2130903615,
            2130903616, 2130903617, 2130903814, 2130904208, 2130904312, 2130904328};
}
