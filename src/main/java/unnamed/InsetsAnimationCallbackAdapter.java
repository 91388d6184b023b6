/*
 * Bridges platform window-insets animation callbacks to an ImageEffectState, keeping one
 * AnimationState per running WindowInsetsAnimation in animationMap. Every callback fetches or
 * creates that state through getOrCreateState. onPrepare calls removeListener and onEnd calls
 * addListener on the target with it, while onStart and onProgress convert bounds and insets in
 * both directions. onEnd also drops the map entry, so a finished animation is not kept.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackAdapter extends WindowInsetsAnimation.Callback {

    public final ImageEffectState callback;
    public final HashMap animationMap = new HashMap();

    /**
     * Read-only view over animationsList, made once alongside it and passed on every progress
     * call, so the callback sees current contents but cannot modify them.
     */
    public List animationsView;

    public ArrayList animationsList;

    public InsetsAnimationCallbackAdapter(ImageEffectState callback) {
        super(0);
        this.callback = callback;
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onEnd(WindowInsetsAnimation animation) {
        AnimationState orCreateState = getOrCreateState(animation);
        this.callback.addListener(orCreateState);
        this.animationMap.remove(animation);
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onPrepare(WindowInsetsAnimation animation) {
        AnimationState orCreateState = getOrCreateState(animation);
        this.callback.removeListener(orCreateState);
    }

    public final AnimationState getOrCreateState(WindowInsetsAnimation animation) {
        HashMap map = this.animationMap;
        AnimationState state = (AnimationState) map.get(animation);
        if (state == null) {
             // impl is replaced right away by a PlatformAnimation wrapping the same animation, and
             // onProgress's setFraction calls go through that wrapper.
             state = new AnimationState(0, null, 0L);
            state.impl = new PlatformAnimation(animation);
            map.put(animation, state);
        }
        return state;
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        AnimationState state = getOrCreateState(animation);
        AnimationBounds start = new AnimationBounds(bounds);
        AnimationBounds onStarted = this.callback.onApplyInsets(state, start);
        onStarted.getClass();
        WindowInsetsHelper.doNothing();
        return WindowInsetsHelper.createBounds(((InsetValues) onStarted.lowerBound).toPlatformInsets(), ((InsetValues) onStarted.upperBound).toPlatformInsets());
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        ArrayList arrayList = this.animationsList;
        // The list is allocated once, sized from the first call, then cleared and refilled on
        // later calls, so the view created here keeps reflecting it.
        if (arrayList == null) {
             arrayList = new ArrayList(runningAnimations.size());
            this.animationsList = arrayList;
            this.animationsView = Collections.unmodifiableList(arrayList);
        } else {
            arrayList.clear();
        }
        // Walks the running animations from last to first, so animationsList holds them in reverse
        // order. Each state's fraction is refreshed before it is added.
        for (int size = runningAnimations.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) runningAnimations.get(size);
            AnimationState orCreateState = getOrCreateState(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            orCreateState.impl.setFraction(fraction);
            this.animationsList.add(orCreateState);
        }
        InsetsSnapshot snapshot = InsetsSnapshot.wrap(insets, null);
        List list = this.animationsView;
        ImageEffectState imageEffectState = this.callback;
        InsetsSnapshot applied = imageEffectState.applyWindowInsets(snapshot, list);
        return applied.toWindowInsets();
    }
}
