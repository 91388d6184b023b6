/*
 * Base class for the login screen. It builds FragmentLoginBinding from fragment_login, turns the
 * agreement sentence into two clickable links, wires insets, the toolbar and the agreement toggle,
 * and collects LoginViewModel's event and state flows. The view model is created lazily through
 * ViewModelLazy, with a factory from getDefaultViewModelProviderFactory, which gets a session
 * config from the activity's injection entry point. Subclasses supply onSetupReady, which
 * setupViews calls after the toolbar listener is set and before the agreement toggle is wired.
 */
package unnamed;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;

import java.util.WeakHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public abstract class LoginFragment extends ScreenFragment<FragmentLoginBinding>
{
    /**
     * A Lazy, so the view model is looked up on the first getValue call rather than when the
     * fragment is constructed.
     */
    public final ViewModelLazy viewModel;

    public LoginFragment()
    {
        ProducerLambda thisProducer = new ProducerLambda(3, this);
        ProducerLambda ownerProducer = new ProducerLambda(4, thisProducer);
        // NONE means no locking around the owner lazy, so it relies on being accessed from a
        // single thread.
        m91 owner = oy.q(LazyThreadSafetyMode.NONE, ownerProducer);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LazyViewModelFactory(owner, 4), new FragmentDefaultsLambda(this, owner, 2), new LazyViewModelFactory(owner, 5));
    }
    
    /** The view models of this screen (and of its sheet) come from the activity's component. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireActivity throws if the fragment is not attached, so this factory can be built
        // only while the fragment is attached. The config's classes and callback are combined with
        // the framework's default factory.
        SessionConfig config = ((SessionConfigFactory) ((InjectionEntry) EntryPointAccessor.get(InjectionEntry.class, requireActivity()))).createSessionConfig();
        return new InjectingViewModelFactory((KeyMap) config.classes, super.getDefaultViewModelProviderFactory(), (BackEventCallback) config.callback);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false; the root view is returned inside the binding for the caller to
        // attach.
        final View inflate = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        // missingId always holds the ID currently being looked up, so on failure the message names
        // the first view that was not found. For example, if buttonCode exists but guidelineBottom
        // does not, the message reports guidelineBottom.
        int missingId = R.id.buttonCode;
        final MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(inflate, R.id.buttonCode);
        if (materialButton != null) {
            missingId = R.id.guidelineBottom;
            // The guidelines, the frame image and two of the text views are only checked for
            // presence; the binding keeps six views.
            if ((Guideline)ViewBindings.findChildViewById(inflate, R.id.guidelineBottom) != null) {
                missingId = R.id.guidelineCodeTop;
                if ((Guideline)ViewBindings.findChildViewById(inflate, R.id.guidelineCodeTop) != null) {
                    missingId = R.id.guidelineLoginSceneBottom;
                    if ((Guideline)ViewBindings.findChildViewById(inflate, R.id.guidelineLoginSceneBottom) != null) {
                        missingId = R.id.guidelineTop;
                        if ((Guideline)ViewBindings.findChildViewById(inflate, R.id.guidelineTop) != null) {
                            missingId = R.id.imageLoginFrame;
                            if ((ImageView)ViewBindings.findChildViewById(inflate, R.id.imageLoginFrame) != null) {
                                missingId = R.id.imageSelectAgreement;
                                final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.imageSelectAgreement);
                                if (imageView != null) {
                                    missingId = R.id.loginScene;
                                    final ConstraintLayout loginScene = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.loginScene);
                                    if (loginScene != null) {
                                        // The inflated root itself is the ConstraintLayout passed
                                        // first to the binding.
                                        final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                                        missingId = R.id.textAgreement;
                                        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.textAgreement);
                                        if (textView != null) {
                                            missingId = R.id.textTint;
                                            if ((TextView)ViewBindings.findChildViewById(inflate, R.id.textTint) != null) {
                                                missingId = R.id.textTitle;
                                                if ((TextView)ViewBindings.findChildViewById(inflate, R.id.textTitle) != null) {
                                                    missingId = R.id.toolbar;
                                                    final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        return new FragmentLoginBinding(constraintLayout, materialButton, imageView, loginScene, textView, toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message includes the resource name of
        // missingId.
        Failures.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void initViews() {
        final String service = this.getString(R.string.login_agreement_service);
        final String privacy = this.getString(R.string.login_agreement_privacy);
        // Both link texts are inserted as format arguments, so the spans are positioned afterwards
        // by searching for them in the formatted sentence.
        final String full = this.getString(R.string.login_agreement_full, new Object[] { service, privacy });
        final SpannableString spannableString = new SpannableString((CharSequence)full);
        final AgreementClickAction serviceAction = new AgreementClickAction(this, service, 0);
        // indexOf is case-sensitive and finds only the first occurrence. A result of -1 means the
        // sentence lacks the text, and that link is then skipped without any error.
        final int serviceStart = StringsKt.indexOf(full, service, 0, false);
        if (serviceStart >= 0) {
            // The span covers [start, start + length). For example, start 10 with length 4 covers
            // characters 10 to 13.
            spannableString.setSpan((Object)new AgreementLinkSpan(serviceAction, this), serviceStart, service.length() + serviceStart, 33);
        }
        final AgreementClickAction privacyAction = new AgreementClickAction(this, privacy, 1);
        final int privacyStart = StringsKt.indexOf(full, privacy, 0, false);
        if (privacyStart >= 0) {
            spannableString.setSpan((Object)new AgreementLinkSpan(privacyAction, this), privacyStart, privacy.length() + privacyStart, 33);
        }
        final TextView textView = ((FragmentLoginBinding)this.getBinding()).textAgreement;
        textView.setText((CharSequence)spannableString);
        // LinkMovementMethod is what makes the clickable spans respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(wr1.Q(this.requireContext(), R.attr.transparentColor));
    }
    
    @Override
    public final void setupViews() {
        final ConstraintLayout loginScene = ((FragmentLoginBinding)this.getBinding()).loginScene;
        final FragmentCallbackDispatcher value = new FragmentCallbackDispatcher(1, this);
        WeakHashMap viewMap = kz2.a;
        // The listener is installed before requestApplyInsets, so the pass that is requested
        // reaches it.
        ViewCompat.setOnApplyWindowInsetsListener(loginScene, value);
        ((FragmentLoginBinding)this.getBinding()).loginScene.requestApplyInsets();
        final Toolbar toolbar = ((FragmentLoginBinding)this.getBinding()).toolbar;
        toolbar.setNavigationOnClickListener(new IndexedClickListener(3, this));
        // This runs after the toolbar listener is set but before the agreement toggle listener, so
        // a subclass cannot depend on that toggle here.
        this.onSetupReady();
        ((FragmentLoginBinding)this.getBinding()).imageSelectAgreement.setOnClickListener((View.OnClickListener)new ToggleSelectListener());
    }
    
    public abstract void onSetupReady();
    
    @Override
    public final void observeState() {
        final ViewModelLazy viewModel = this.viewModel;
        // Events go to handleEffect through a function reference, and state goes to a separate
        // lambda. Both call getValue, so the view model is resolved here at the latest.
        this.collectFlow(((LoginViewModel)viewModel.getValue()).eventFlow, new FragmentStateContinuation(this, LoginFragment.class, "handleEffect", "handleEffect(Lcom/talvirio/inkco/feature/login/LoginEffect;)V", 7));
        this.collectFlow(((LoginViewModel)viewModel.getValue()).uiState, new AppSuspendLambda(this, null, 2));
    }
}
