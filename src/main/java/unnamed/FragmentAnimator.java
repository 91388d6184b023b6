/*
 * Picks and loads the view Animation or the Animator for one fragment transition, and caches it so
 * that later calls return the same object. The descriptor held as state supplies the fragment and
 * the transit value, where 2 counts as entering. isPop then chooses between the pop and the normal
 * enter or exit resources. If the container has a LayoutTransition, nothing is loaded and null is
 * cached.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.inkco.timepouch.R;

public final class FragmentAnimator extends ImageEffectState {
    public final boolean isPop;
    public FormattedMessage cachedAnimation;
    public boolean resolved;

    public FragmentAnimator(AnimatorDescriptor descriptor, boolean isPop) {
        super(descriptor);
        this.isPop = isPop;
    }

    /**
     * The first call decides the result. resolved stays true afterwards, so a null result is
     * cached too and later calls never retry the lookup.
     */
    public final FormattedMessage createAnimation(Context context) {
        if (this.resolved) {
            return this.cachedAnimation;
        } else {
            AnimatorDescriptor state = (AnimatorDescriptor) this.state;
            Fragment fragment = state.fragment;
            int enter;
            if (state.transit == 2) {
                enter = 1;
            } else {
                enter = 0;
            }

            TransitionConfig transitionConfig = fragment.mAnimationInfo;
            int currentAnim = transitionConfig == null ? 0 : transitionConfig.transitStyle;
            int nextAnim;

            // Example: a pop with transit 2 uses popEnterRes, and a non-pop with any other transit
            // uses exitRes. With no transitionConfig every choice is 0.
            if (this.isPop) {
                if (enter != 0) {
                    nextAnim = transitionConfig != null ? transitionConfig.popEnterRes : 0;
                } else {
                    nextAnim = transitionConfig != null ? transitionConfig.popExitRes : 0;
                }
            } else if (enter != 0) {
                nextAnim = transitionConfig != null ? transitionConfig.enterRes : 0;
            } else {
                nextAnim = transitionConfig != null ? transitionConfig.exitRes : 0;
            }

            // currentAnim and nextAnim were read into locals above, so passing zeros to
            // setAnimations here does not change what this call loads.
            fragment.setAnimations(0, 0, 0, 0);
            if (fragment.mContainer != null && fragment.mContainer.getTag(R.id.visible_removing_fragment_view_tag) != null) {
                fragment.mContainer.setTag(R.id.visible_removing_fragment_view_tag, null);
            }

            layoutTransition: {
                ViewGroup container = fragment.mContainer;
                // A container with a LayoutTransition leaves the block at once, and the code after
                // the block caches null.
                if (container != null && container.getLayoutTransition() != null) {
                    break layoutTransition;
                }

                int attrId = nextAnim;
                // With no explicit resource, the transit style picks a default. For example, 4097
                // with enter gives fragment_open_enter, and 8194 without enter gives
                // fragment_close_exit. 4100 and 8197 resolve the theme's activity animation
                // attributes, and any other style gives -1.
                if (nextAnim == 0 && currentAnim != 0) {
                    switch (currentAnim) {
                        case 4097:
                            attrId = enter != 0 ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
                            break;
                        case 4099:
                            attrId = enter != 0 ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
                            break;
                        case 4100:
                            attrId = enter != 0 ? CollectionFactory.resolveAttribute(context, android.R.attr.activityOpenEnterAnimation) : CollectionFactory.resolveAttribute(context, android.R.attr.activityOpenExitAnimation);
                            break;
                        case 8194:
                            attrId = enter != 0 ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                            break;
                        case 8197:
                            attrId = enter != 0 ? CollectionFactory.resolveAttribute(context, android.R.attr.activityCloseEnterAnimation) : CollectionFactory.resolveAttribute(context, android.R.attr.activityCloseExitAnimation);
                            break;
                        default:
                            attrId = -1;
                    }
                }

                FormattedMessage result;
                FormattedMessage anim = null;
                loaded:
                {
                    // An attrId of 0 skips loading entirely, so anim stays null and null is
                    // cached.
                    if (attrId != 0) {
                        String typeName = context.getResources().getResourceTypeName(attrId);
                        boolean isAnimRes = "anim".equals(typeName);

                        // Resources of type anim are loaded as a view Animation. A
                        // NotFoundException is rethrown, while any other runtime failure falls
                        // through to the Animator attempt below.
                        try {
                            if (isAnimRes) {
                                Animation animation = AnimationUtils.loadAnimation(context, attrId);
                                if (animation != null) {
                                    anim = new FormattedMessage(animation);
                                }
                                break loaded;
                            }
                        } catch (Resources.NotFoundException ex) {
                            throw ex;
                        } catch (RuntimeException ignored) {
                        }

                        // Non-anim resources, and anim resources whose first load failed, are
                        // tried as an Animator. If that throws, an anim resource rethrows the
                        // error, and any other type gets one last try as an Animation.
                        try {
                            Animator animatorResult = AnimatorInflater.loadAnimator(context, attrId);
                            if (animatorResult != null) {
                                anim = new FormattedMessage(animatorResult);
                            }
                        } catch (RuntimeException runtimeException) {
                            if (isAnimRes) {
                                throw runtimeException;
                            }

                            Animation animation = AnimationUtils.loadAnimation(context, attrId);
                            if (animation != null) {
                                anim = new FormattedMessage(animation);
                            }
                        }
                    }
                }

                // The loaded result, possibly null, is stored and marked resolved, so the resource
                // is never loaded twice.
                result = anim;
                this.cachedAnimation = anim;
                this.resolved = true;
                return result;
            }

            this.cachedAnimation = null;
            this.resolved = true;
            return null;
        }
    }
}
