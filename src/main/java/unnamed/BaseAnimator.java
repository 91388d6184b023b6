package unnamed;

import androidx.lifecycle.Lifecycle;

/** A lifecycle (AndroidX Lifecycle) that observers are added to. */
public abstract class BaseAnimator extends Lifecycle {
}
