package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * Base of the app's screens. The subclass inflates its view binding; once the view exists the
 * base runs initViews, setupViews and observeState in that order, and drops the binding when the
 * view is destroyed. Flows are collected while the view is at least started.
 */
public abstract class ScreenFragment<VB> extends Fragment implements StoreOwner, FragmentBase {
    public ViewBinding binding;

    /** Inflates the screen's layout into its binding (not yet attached to container). */
    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    /** First step after the view is created: fill the views. */
    public void initViews() {
    }

    /** Second step: listeners, insets and adapters. */
    public void setupViews() {
    }

    /** Last step: start collecting the view model's state and effects. */
    public void observeState() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupViews();
        observeState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The binding of the current view; fails outside onCreateView..onDestroyView. */
    @SuppressWarnings("unchecked")
    public final VB getBinding() {
        if (binding == null) {
            throw new IllegalStateException("Binding is only available while the view exists");
        }
        return (VB) binding;
    }

    /** The resources of the context the fragment is attached to; fails when it is not attached. */
    public final android.content.res.Resources requireResources() {
        return requireContext().getResources();
    }

    /** Collects flow into action (a suspend (T) -> Unit) while the view is at least started. */
    public final Job collectFlow(Flow flow, Function2 action) {
        return CoroutineBuildersKt.collectIn(this, flow, action);
    }

    /** Registers an activity-result contract; the callback gets each result. */
    public final ResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
