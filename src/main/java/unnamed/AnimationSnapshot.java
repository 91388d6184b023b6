/*
 * Mutable holder for a mode, a color and a progress, each starting at zero.
 */
package unnamed;

public final class AnimationSnapshot {
    public int mode;
    public int color;
    public float progress;
}
