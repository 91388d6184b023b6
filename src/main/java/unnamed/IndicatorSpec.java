package unnamed;

/** How a progress indicator animates: its animation type and whether animation is on. */
public class IndicatorSpec {

    /** 0 means no animation of this kind. */
    public int animationType;

    public boolean animationEnabled = true;

    /** Whether the indicator animates; visible asks for the visible state. */
    public boolean isAnimationEnabled(boolean visible) {
        return animationEnabled && visible;
    }
}
