package unnamed;

/** Puts the image on the target at once. */
public final class NoTransition implements ImageTransition {

    public final AnimatableDrawableController target;

    public final LoadRequest request;

    public NoTransition(AnimatableDrawableController target, LoadRequest request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public void transition() {
        target.setDrawable(request.getDrawable());
    }
}
