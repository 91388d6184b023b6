/*
 * Ties an image request to its target's ImageView and to an ImageEffectState. start registers this
 * delegate and its target with that state, cancels and detaches whatever delegate the view's
 * RequestState held, and records itself there. dispose returns while the view is attached; for a
 * detached view it does the same replacement and then throws CancellationException. restart, under
 * the RequestState lock, cancels the view's current job and launches a RestartJob on the immediate
 * main dispatcher.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ViewTargetRequestDelegate implements TargetDelegate {
    public final ImageLoader imageLoader;
    public final ImageRequest request;
    public final AnimatableDrawableController target;
    public final ImageEffectState lifecycle;
    /**
     * This request's job. It is cancelled when another delegate takes its place on the same view.
     */
    public final Job job;

    public ViewTargetRequestDelegate(ImageLoader imageLoader, ImageRequest imageRequest, AnimatableDrawableController target, ImageEffectState lifecycle, Job job) {
        this.imageLoader = imageLoader;
        this.request = imageRequest;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void dispose() {
        AnimatableDrawableController animatableDrawableController = this.target;
        // An attached view needs no action.
        if (animatableDrawableController.imageView.isAttachedToWindow()) {
            return;
        }
        // Replaces the view's previous delegate before failing the detached request
        RequestState requestState = ViewUtils.getRequestState(animatableDrawableController.imageView);
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestState.delegate;
        if (viewTargetRequestDelegate != null) {
            ImageEffectState imageEffectState = viewTargetRequestDelegate.lifecycle;
            // The old delegate is torn down against its own lifecycle, not this one: its job is
            // cancelled, then its target and itself are detached.
            viewTargetRequestDelegate.job.cancel(null);
            AnimatableDrawableController animatableDrawableController2 = viewTargetRequestDelegate.target;
            if (animatableDrawableController2 != null) {
                imageEffectState.detach(animatableDrawableController2);
            }
            imageEffectState.detach(viewTargetRequestDelegate);
        }
        requestState.delegate = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void restart(LifecycleOwner lifecycleOwner) {
        RequestState requestState = ViewUtils.getRequestState(this.target.imageView);
        // Locking the RequestState keeps cancel-then-launch atomic, so concurrent restarts cannot
        // leave two jobs for one view.
        synchronized (requestState) {
            Job2 job2 = requestState.job;
            if (job2 != null) {
                job2.cancel(null);
            }
            ApplicationScope scope = ApplicationScope.INSTANCE;
            CoroutineDispatchers coroutineDispatchers = MainDispatchers2.defaultDispatcher;
            requestState.job = ViewHelper.launch(scope, MainDispatcherHolder.dispatcher.immediate, new RestartJob(requestState, null, 2), 2);
            // The new job supersedes any pending value, which is cleared.
            requestState.pending = null;
        }
    }

    @Override
    public final void start() {
        // This delegate attaches first, then any earlier registration of the target is removed
        // before it is attached again.
        this.lifecycle.attach(this);
        AnimatableDrawableController animatableDrawableController = this.target;
        if (animatableDrawableController != null) {
            ImageEffectState imageEffectState = this.lifecycle;
            imageEffectState.detach(animatableDrawableController);
            imageEffectState.attach(animatableDrawableController);
        }
        RequestState requestState = ViewUtils.getRequestState(this.target.imageView);
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestState.delegate;
        // The same replacement as in dispose: the previous delegate's job is cancelled, and its
        // target and itself are detached from that delegate's own lifecycle.
        if (viewTargetRequestDelegate != null) {
            ImageEffectState imageEffectState2 = viewTargetRequestDelegate.lifecycle;
            viewTargetRequestDelegate.job.cancel(null);
            AnimatableDrawableController animatableDrawableController2 = viewTargetRequestDelegate.target;
            if (animatableDrawableController2 != null) {
                imageEffectState2.detach(animatableDrawableController2);
            }
            imageEffectState2.detach(viewTargetRequestDelegate);
        }
        // Recorded last, so the next start or dispose on this view finds and replaces this
        // delegate.
        requestState.delegate = this;
    }
}
