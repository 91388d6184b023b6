/*
 * Picks how an image request's result appears: a cross-fade of a fixed positive duration, or no
 * transition when the request is not an ImageLoadRequest or its data came from the memory cache.
 * Two factories are equal when their durations match.
 */
package unnamed;

public final class CrossFadeTransitionFactory implements TransitionFactory {
	public final int durationMillis;

	public CrossFadeTransitionFactory(int duration) {
		this.durationMillis = duration;
		boolean result = true;
		// A duration of 0 or less goes to ExceptionThrower, so such a factory is never constructed
		// normally.
		if (duration <= 0) {
			result = false;
		}

		if (!result) {
			ExceptionThrower.throwIllegalArgument("durationMillis must be > 0.");
			throw null;
		}

	}

	@Override
	public final ImageTransition build(AnimatableDrawableController target, LoadRequest request) {
		if (!(request instanceof ImageLoadRequest)) {
			return new NoTransition(target, request);
		} else if (((ImageLoadRequest) request).dataSource == ImageDataSource.MEMORY_CACHE) {
			return new NoTransition(target, request);
		} else {
			return new CrossFadeTransition(target, request, this.durationMillis);
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			boolean isEquals;
			if (other instanceof CrossFadeTransitionFactory && this.durationMillis == ((CrossFadeTransitionFactory) other).durationMillis) {
				isEquals = true;
			} else {
				isEquals = false;
			}

			return isEquals;
		}
	}

	@Override
	public final int hashCode() {
		// Matches equals: only the duration varies, plus a constant false term.
		return this.durationMillis * 31 + Boolean.hashCode(false);
	}
}
