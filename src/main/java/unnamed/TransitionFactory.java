package unnamed;

/** Makes the transition that puts a load's image on a target. */
public interface TransitionFactory {

    ImageTransition build(AnimatableDrawableController target, LoadRequest request);
}
