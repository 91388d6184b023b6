/*
 * Mutable holder of five independent boolean flags, false until set.
 */
package unnamed;

public final class ViewFlags {
    public boolean isActive;
    public boolean isEnabled;
    public boolean isLocked;
    public boolean isSelected;
    public boolean isVisible;
}
