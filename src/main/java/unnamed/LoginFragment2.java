/*
 * Shows a bottom-sheet login dialog whose form switches between several LoginMode screens, with
 * the current screen kept in the mode field. onCreate picks the starting screen from the "screen"
 * argument. onCreateView checks every child view into a binding. onViewCreated wires the agreement
 * links, the listeners and a collector for the view model's UI state. updateModeViews and
 * updateSubmitButton redraw the form from the mode and the latest state, and switchMode changes
 * mode with a slide that uses a bitmap snapshot, which resetTransition removes again.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class LoginFragment2 extends BottomSheetDialogFragment implements FragmentBase {
    /**
     * Resolves the LoginViewModel through the store, extras and defaults producers built in the
     * constructor; ViewModelLazy only obtains the instance when getValue is first called.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Holds the root view, the form binding in content and the agreement text in extra; it is set
     * only between onCreateView and onDestroyView, so every method that reads it must run while
     * the view exists.
     */
    public ViewBindingHolder binding;
    /**
     * Current form screen; its ordinal drives the switches in updateModeViews and
     * updateSubmitButton and the slide direction in switchMode.
     */
    public LoginMode mode;
    /**
     * Snapshot image of the previous form while a mode slide runs, or null when none is attached
     * to the root.
     */
    public ImageView transitionView;
    public boolean animating;
    public boolean pendingRestore;

    /**
     * Only wires the producers; the view model itself is not obtained until getViewModel first
     * reads the delegate.
     */
    public LoginFragment2() {
        final LazyProducer producer = new LazyProducer(11, this);
        final ProducerLambda factory = new ProducerLambda(29, producer);
        final LazyValue owner = LazyFactory.lazy(LazyMode.NONE, factory);
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        final LazyViewModelFactory storeProducer = new LazyViewModelFactory(owner, 0);
        final LazyViewModelFactory extrasProducer = new LazyViewModelFactory(owner, 1);
        final FragmentDefaultsLambda defaultsProducer = new FragmentDefaultsLambda(this, owner, 15);
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, defaultsProducer, extrasProducer);
        // Default screen, kept until onCreate replaces it from the arguments.
        mode = LoginMode.PASSWORD;
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // Throws NullPointerException at once if inflater is null, before anything is inflated.
        inflater.getClass();
        // Inflated without attaching, because the dialog attaches the returned root itself.
        final View rootView = inflater.inflate(R.layout.dialog_login, container, false);
        final View loginContainer = ViewBindings.findChildViewById(rootView, R.id.loginContainer);
        if (loginContainer == null) {
            // The outer container is checked on its own first, because every other form lookup
            // searches inside it.
            Failures.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loginContainer)));
            return null;
        }

        // Remembers which child view was not found when the lookup stops early.
        int missingId;
        // Each lookup stores its id in missingId before searching, so a break out of the labelled
        // block leaves the id of the first view not found. For example, if buttonPrimary is absent
        // the block stops there and the message after it names buttonPrimary, not any later view.
        lookup: {
            missingId = R.id.buttonGetCode;
            final TextView getCodeButton = (TextView) ViewBindings.findChildViewById(loginContainer, missingId);
            if (getCodeButton == null) {
                break lookup;
            }
            missingId = R.id.buttonPrimary;
            final MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(loginContainer, missingId);
            if (primaryButton == null) {
                break lookup;
            }
            missingId = R.id.buttonToggleConfirmPassword;
            final ImageButton confirmPasswordToggleButton = (ImageButton) ViewBindings.findChildViewById(loginContainer, missingId);
            if (confirmPasswordToggleButton == null) {
                break lookup;
            }
            missingId = R.id.buttonTogglePassword;
            final ImageButton passwordToggleButton = (ImageButton) ViewBindings.findChildViewById(loginContainer, missingId);
            if (passwordToggleButton == null) {
                break lookup;
            }
            // The divider, the barrier and the title row are only checked for presence; the
            // binding does not keep them.
            missingId = R.id.codeDivider;
            if (ViewBindings.findChildViewById(loginContainer, missingId) == null) {
                break lookup;
            }
            missingId = R.id.codeField;
            final ConstraintLayout codeField = (ConstraintLayout) ViewBindings.findChildViewById(loginContainer, missingId);
            if (codeField == null) {
                break lookup;
            }
            missingId = R.id.confirmPasswordField;
            final FrameLayout confirmPasswordField = (FrameLayout) ViewBindings.findChildViewById(loginContainer, missingId);
            if (confirmPasswordField == null) {
                break lookup;
            }
            missingId = R.id.editCode;
            final EditText codeInput = (EditText) ViewBindings.findChildViewById(loginContainer, missingId);
            if (codeInput == null) {
                break lookup;
            }
            missingId = R.id.editConfirmPassword;
            final EditText confirmPasswordInput = (EditText) ViewBindings.findChildViewById(loginContainer, missingId);
            if (confirmPasswordInput == null) {
                break lookup;
            }
            missingId = R.id.editEmail;
            final EditText emailInput = (EditText) ViewBindings.findChildViewById(loginContainer, missingId);
            if (emailInput == null) {
                break lookup;
            }
            missingId = R.id.editPassword;
            final EditText passwordInput = (EditText) ViewBindings.findChildViewById(loginContainer, missingId);
            if (passwordInput == null) {
                break lookup;
            }
            missingId = R.id.imageBack;
            final ImageView backButton = (ImageView) ViewBindings.findChildViewById(loginContainer, missingId);
            if (backButton == null) {
                break lookup;
            }
            missingId = R.id.imageClose;
            final ImageView closeButton = (ImageView) ViewBindings.findChildViewById(loginContainer, missingId);
            if (closeButton == null) {
                break lookup;
            }
            missingId = R.id.imageTitleIcon;
            final ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(loginContainer, missingId);
            if (titleIcon == null) {
                break lookup;
            }
            missingId = R.id.passwordField;
            final FrameLayout passwordField = (FrameLayout) ViewBindings.findChildViewById(loginContainer, missingId);
            if (passwordField == null) {
                break lookup;
            }
            missingId = R.id.secondFieldBarrier;
            if ((Barrier) ViewBindings.findChildViewById(loginContainer, missingId) == null) {
                break lookup;
            }
            missingId = R.id.textCodeLogin;
            final TextView codeLoginButton = (TextView) ViewBindings.findChildViewById(loginContainer, missingId);
            if (codeLoginButton == null) {
                break lookup;
            }
            missingId = R.id.textForgotPassword;
            final TextView forgotPasswordButton = (TextView) ViewBindings.findChildViewById(loginContainer, missingId);
            if (forgotPasswordButton == null) {
                break lookup;
            }
            missingId = R.id.textSecondary;
            final TextView secondaryButton = (TextView) ViewBindings.findChildViewById(loginContainer, missingId);
            if (secondaryButton == null) {
                break lookup;
            }
            missingId = R.id.textTip;
            final TextView tipText = (TextView) ViewBindings.findChildViewById(loginContainer, missingId);
            if (tipText == null) {
                break lookup;
            }
            missingId = R.id.textTitle;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(loginContainer, missingId);
            if (titleText == null) {
                break lookup;
            }
            missingId = R.id.titleRow;
            if ((LinearLayout) ViewBindings.findChildViewById(loginContainer, missingId) == null) {
                break lookup;
            }

            // Reached only when every lookup in the block found its view.
            final LoginBinding loginBinding = new LoginBinding((ConstraintLayout) loginContainer, getCodeButton,
                    primaryButton, confirmPasswordToggleButton, passwordToggleButton, codeField,
                    confirmPasswordField, codeInput, confirmPasswordInput, emailInput, passwordInput,
                    backButton, closeButton, titleIcon, passwordField, codeLoginButton,
                    forgotPasswordButton, secondaryButton, tipText, titleText);
            final ConstraintLayout root = (ConstraintLayout) rootView;
            // The agreement text sits outside loginContainer, so it is searched from the root view
            // instead.
            final TextView agreementText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textAgreement);
            if (agreementText != null) {
                // binding is assigned only on this path; every failed lookup returns without
                // setting it.
                this.binding = new ViewBindingHolder(root, loginBinding, agreementText, 5);
                return root;
            }
            Failures.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textAgreement)));
            return null;
        }
        // Resolves missingId, the first view not found, against the container's resources for the
        // message.
        Failures.nullPointer("Missing required view with ID: ".concat(loginContainer.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Dismisses a loading dialog still held by the child fragment manager so it does not
        // outlive this view; a fragment under that tag of another type is left alone.
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag("LoadingDialog");
        DialogFragment loading;
        if (fragment instanceof LoadingDialogFragment) {
            loading = (LoadingDialogFragment) fragment;
        } else {
            loading = null;
        }
        if (loading != null) {
            loading.dismiss();
        }

        // Stops a running slide and detaches its snapshot while binding is still set, since
        // binding is cleared right after.
        resetTransition((ConstraintLayout) ((LoginBinding) binding.content).container);
        super.onDestroyView();
        // Drops the view references, because the fragment instance can outlive its view.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // 48 is SOFT_INPUT_ADJUST_NOTHING, so the window neither resizes nor pans when the
            // keyboard opens.
            window.setSoftInputMode(48);
        }

        ConstraintLayout root = (ConstraintLayout) binding.root;
        Dialog d = this.getDialog();
        Dialog dialog1;
        // The sheet styling below applies only when the dialog is an InfoDialog; any other dialog
        // keeps its default sheet.
        if (d instanceof InfoDialog) {
            dialog1 = (InfoDialog) d;
        } else {
            dialog1 = null;
        }

        if (dialog1 != null) {
            // design_bottom_sheet is the Material library's id for the sheet container inside a
            // bottom-sheet dialog.
            FrameLayout sheet = (FrameLayout) dialog1.findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                sheet.setBackgroundColor(
                        wr1.Q(
                                this.requireContext(),
                                R.attr.transparentColor
                        )
                );
                // BottomSheetBehavior.from throws IllegalArgumentException if the sheet's layout
                // params carry no BottomSheetBehavior.
                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(sheet);
                // Posted to the sheet's message queue, so the task runs after onStart has returned
                // rather than inside it.
                sheet.post(new SheetLayoutTask(sheet, this, root, sheetBehavior, 0));
            }
        }
    }

    @Override
    public final void onViewCreated(
            final View view,
            final Bundle savedInstanceState
    ) {
        // Throws NullPointerException early if view is null.
        view.getClass();
        final TextView agreementText = (TextView) binding.extra;
        final String serviceName = this.getString(R.string.login_agreement_service);
        serviceName.getClass();
        final String privacyName = this.getString(R.string.login_agreement_privacy);
        privacyName.getClass();
        // Both names are formatted into one sentence and then searched for in it, so the links
        // follow wherever the string resource places them.
        final String fullText = this.getString(R.string.login_agreement_full, serviceName, privacyName);
        fullText.getClass();
        final SpannableString span = new SpannableString(fullText);
        // Read before any span is set, so the link keeps the view's own text colour.
        final int originalColor = agreementText.getCurrentTextColor();
        final AgreementClickAction serviceClick = new AgreementClickAction(this, serviceName, 0);
        // Finds the first case-sensitive match; if the name is absent indexOf returns -1 and no
        // link is added. For example, in "Agree to Terms and Privacy" the name "Terms" starts at
        // 9, so the span covers 9 to 14.
        int offset = StringsKt.indexOf(fullText, serviceName, 0, false);
        if (offset >= 0) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the name is
            // not pulled into the link.
            span.setSpan(
                    new LinkSpan(
                            serviceClick,
                            originalColor,
                            0
                    ),
                    offset,
                    offset + serviceName.length(),
                    33
            );
        }

        final int colorPrivacy = agreementText.getCurrentTextColor();
        final AgreementClickAction privacyClick = new AgreementClickAction(this, privacyName, 1);
        // Same lookup for the privacy name, done independently of the service link, so either link
        // can be present without the other.
        offset = StringsKt.indexOf(fullText, privacyName, 0, false);
        if (offset >= 0) {
            span.setSpan(
                    new LinkSpan(
                            privacyClick,
                            colorPrivacy,
                            0
                    ),
                    offset,
                    offset + privacyName.length(),
                    33
            );
        }

        agreementText.setText(span);
        // Without LinkMovementMethod a TextView does not pass taps on to clickable spans.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the highlight drawn behind a pressed link from the same attribute that colours the
        // sheet background in onStart.
        agreementText.setHighlightColor(
                wr1.Q(
                        this.requireContext(),
                        R.attr.transparentColor
                )
        );
        // Each listener class takes an index that selects its action, so one class serves several
        // controls; an index must stay paired with the view it is set on.
        final LoginBinding bind = (LoginBinding) binding.content;
        ((ImageView) bind.closeButton).setOnClickListener(new LoginClickListener(this, 0));
        ((ImageView) bind.backButton).setOnClickListener(new LoginClickListener(this, 1));
        ((EditText) bind.emailInput).addTextChangedListener(new InputTextWatcher(0, bind, this));
        ((EditText) bind.codeInput).addTextChangedListener(new LoginTextWatcher(this, 0));
        ((TextView) bind.getCodeButton).setOnClickListener(new LoginIndexedClickListener(this, bind, 0));
        ((ImageButton) bind.passwordToggleButton).setOnClickListener(new LoginIndexedClickListener(this, bind, 1));
        ((ImageButton) bind.confirmPasswordToggleButton).setOnClickListener(new LoginIndexedClickListener(this, bind, 2));
        ((EditText) bind.passwordInput).addTextChangedListener(new LoginTextWatcher(this, 1));
        ((EditText) bind.confirmPasswordInput).addTextChangedListener(new LoginTextWatcher(this, 2));
        ((MaterialButton) bind.primaryButton).setOnClickListener(new LoginClickListener(this, 2));
        ((TextView) bind.codeLoginButton).setOnClickListener(new LoginClickListener(this, 3));
        ((TextView) bind.forgotPasswordButton).setOnClickListener(new LoginClickListener(this, 4));
        ((TextView) bind.secondaryButton).setOnClickListener(new LoginClickListener(this, 5));
        // Draws the form for the mode chosen in onCreate before any UI state is collected.
        this.updateModeViews();
        // This first getViewModel call in the view's life obtains the view model through the
        // delegate if it does not exist yet.
        final StateFlow uiState = this.getViewModel().getUiState();
        final LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // Carries a reference to this fragment's renderState method into the task started below.
        final FragmentStateContinuation lifecycleRunnable = new FragmentStateContinuation(this, LoginFragment2.class, "renderState", "renderState(Lcom/example/app/feature/login/LoginUiState;)V", 21);
        // The task is tied to the view lifecycle owner's scope, which is cancelled when the view
        // is destroyed.
        wr1.F(
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner),
                null,
                new SuspendTaskContinuation(lifecycleOwner, uiState, lifecycleRunnable, null, 14),
                3
        );
    }

    /**
     * Puts the form back at rest: stops the container's animation, detaches any snapshot from the
     * root and restores full position and opacity. switchMode calls it before adding a new
     * snapshot and onDestroyView before clearing binding, so a new slide never stacks on an old
     * snapshot.
     */
    public final void resetTransition(final View view) {
        // A cancelled ViewPropertyAnimator skips its withEndAction runnable, so the end task of an
        // interrupted slide does not run.
        view.animate().cancel();
        final View tv = transitionView;
        if (tv != null) {
            tv.animate().cancel();
            ((ConstraintLayout) binding.root).removeView(tv);
        }

        // Cleared even when no snapshot existed, so the field never points at a detached view.
        transitionView = null;
        // Undoes the offset set by switchMode when a slide was stopped midway.
        view.setTranslationX(0.0f);
        view.setAlpha(1.0f);
    }

    /** Brings the inputs and the submit button in line with the state. */
    public final void renderInputs(LoginUiState state) {
        // Only the submit button and the toggle buttons are refreshed here; the typed text is left
        // as it is.
        updateSubmitButton(state);
    }

    /** getContext under the short name the render code calls it by. */
    public final android.content.Context j() {
        return getContext();
    }

    /** getString with format arguments, under the short name the render code calls it by. */
    public final String o(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /**
     * Returns the view model from the delegate; the first call obtains it.
     */
    public final LoginViewModel getViewModel() {
        return ((LoginViewModel) viewModelDelegate.getValue());
    }

    /**
     * Enables the primary button only when the current mode's rule holds for state and the typed
     * passwords, and dims it to 55 % opacity otherwise. The password rules need 6 to 20 characters
     * and both fields equal: "secret1" twice passes, "secret1" with "secret2" fails. A null
     * Editable counts as an empty string.
     */
    public final void updateSubmitButton(final LoginUiState state) {
        final LoginBinding bind = (LoginBinding) binding.content;
        final MaterialButton button = (MaterialButton) bind.primaryButton;
        final EditText confirmPasswordInput = (EditText) bind.confirmPasswordInput;
        final EditText passwordInput = (EditText) bind.passwordInput;
        boolean enabled = false;
        // Switches on the ordinal, so each case number is tied to LoginMode's declaration order.
        switch (mode.ordinal()) {
            case 0:
            case 3: {
                // Ordinals 0 and 3 share one rule; the email requirement only applies when the
                // mode is FORGOT_PASSWORD.
                if (state.step == LoginStep.VERIFY_CODE && (mode != LoginMode.FORGOT_PASSWORD || state.hasEmail) && state.formValid && !state.busy) {
                    enabled = true;
                }
                break;
            }
            case 1: {
                // Needs an email and a non-blank password; a password of only spaces keeps the
                // button disabled.
                if (state.hasEmail) {
                    final Editable text = passwordInput.getText();
                    if (text != null && !StringsKt.isBlank(text)) {
                        enabled = true;
                    }
                }
                break;
            }
            case 2: {
                final Editable text = passwordInput.getText();
                final String value = null;
                String string;
                if (text != null) {
                    string = text.toString();
                } else {
                    string = null;
                }
                if (string == null) {
                    string = "";
                }

                final Editable text2 = confirmPasswordInput.getText();
                String string2 = value;
                if (text2 != null) {
                    string2 = text2.toString();
                }

                if (string2 == null) {
                    string2 = "";
                }

                // The upper bound is exclusive, so a 20-character password passes and a
                // 21-character one does not; the mismatch flag from state must also be false.
                if (state.hasEmail && 6 <= (string.length()) && string.length() < 21 && string.equals(string2) && !state.mismatch) {
                    enabled = true;
                }
                break;
            }
            case 4: {
                // Ordinal 4 checks state.loading, not state.busy as ordinals 0 and 3 do.
                if (state.step == LoginStep.VERIFY_CODE && state.formValid && !state.loading) {
                    enabled = true;
                }
                break;
            }
            case 5: {
                final Editable text5 = passwordInput.getText();
                String string5;
                if (text5 != null) {
                    string5 = text5.toString();
                } else {
                    string5 = null;
                }
                if (string5 == null) {
                    string5 = "";
                }

                final Editable text6 = confirmPasswordInput.getText();
                String string6 = null;
                if (text6 != null) {
                    string6 = text6.toString();
                }

                String value3 = string6;
                if (string6 == null) {
                    value3 = "";
                }

                // Ordinal 5 ignores hasEmail; instead it needs usesCode false and a non-blank
                // contact.
                if (6 <= (string5.length()) && string5.length() < 21 && string5.equals(value3) && !state.usesCode) {
                    final String contact = state.contact;
                    if (contact != null && !StringsKt.isBlank(contact)) {
                        enabled = true;
                    }
                }
                break;
            }

            // Reached only for an ordinal outside 0 to 5; if noWhenBranchMatched returns, the
            // method exits without touching the button, which keeps its previous enabled state.
            default: {
                ExceptionThrower.noWhenBranchMatched();
                return;
            }
        }

        button.setEnabled(enabled);
        // 0.55 dims a disabled button; 1.0 restores full opacity.
        button.setAlpha(enabled ? 1.0f : 0.55f);
        ((ImageButton) bind.passwordToggleButton).setEnabled(!state.submitting);
        ((ImageButton) bind.confirmPasswordToggleButton).setEnabled(!state.submitting);
    }

    /**
     * Sets the mismatch error on the confirm field only in REGISTER mode and only once that field
     * holds non-blank text that differs from the password; every other case clears the error by
     * passing null. For example, "abc123" against "abc124" shows the message, and an empty confirm
     * field shows none.
     */
    public final void updateConfirmError() {
        final LoginBinding bind = (LoginBinding) binding.content;
        final EditText confirmPasswordInput = (EditText) bind.confirmPasswordInput;
        final Editable text = ((EditText) bind.passwordInput).getText();
        final String value = null;
        String string;
        if (text != null) {
            string = text.toString();
        } else {
            string = null;
        }

        if (string == null) {
            string = "";
        }
        final Editable text2 = confirmPasswordInput.getText();
        String value2 = value;
        if (text2 != null) {
            value2 = text2.toString();
        }

        if (value2 == null) {
            value2 = "";
        }
        String error;
        if (mode == LoginMode.REGISTER && !StringsKt.isBlank(value2) && !string.equals(value2)) {
            error = this.getString(R.string.login_passwords_do_not_match);
        } else {
            error = null;
        }
        confirmPasswordInput.setError(error);
    }

    /**
     * Rebuilds the form for the current mode: icon, title, which fields show, and the button, tip
     * and secondary texts. It then refreshes the error and the submit button from the view model's
     * current state value. Visibility 0 is VISIBLE and 8 is GONE, so hidden fields take no space.
     */
    public final void updateModeViews() {
        final LoginBinding bind = (LoginBinding) binding.content;
        final ImageView titleIcon = (ImageView) bind.titleIcon;
        final TextView secondaryButton = (TextView) bind.secondaryButton;
        final TextView tipText = (TextView) bind.tipText;
        final MaterialButton primaryButton = (MaterialButton) bind.primaryButton;
        final boolean b = mode == LoginMode.FORGOT_PASSWORD;
        final boolean b2 = mode == LoginMode.PASSWORD;
        final boolean b3 = mode == LoginMode.REGISTER;
        final boolean b4 = mode == LoginMode.SET_PASSWORD;
        ((ImageView) bind.backButton).setVisibility(b ? 0 : 8);
        switch (mode.ordinal()) {
            case 1: {
                titleIcon.setImageResource(R.drawable.ic_login_email);
                break;
            }
            case 2: {
                titleIcon.setImageResource(R.drawable.ic_login_account);
                break;
            }
            // Every ordinal other than 1 and 2 uses the password icon.
            default: {
                titleIcon.setImageResource(R.drawable.ic_login_password);
                break;
            }
        }

        final TextView titleText = (TextView) bind.titleText;
        // Ordinals 0, 1 and 4 all show the sign-in title.
        int title = 0;
        switch (mode.ordinal()) {
            case 0:
            case 1: {
                title = R.string.login_sign_in;
                break;
            }
            case 2: {
                title = R.string.login_create_account;
                break;
            }
            case 3: {
                title = R.string.login_forgot_password_title;
                break;
            }
            case 4: {
                title = R.string.login_sign_in;
                break;
            }
            case 5: {
                title = R.string.login_set_password_title;
                break;
            }
            // Exits before any visibility or text change if the ordinal is outside 0 to 5 and
            // noWhenBranchMatched returns.
            default: {
                ExceptionThrower.noWhenBranchMatched();
                return;
            }
        }
        titleText.setText(title);

        final EditText emailInput = (EditText) bind.emailInput;
        // The email field is hidden only in SET_PASSWORD.
        final int visibility = (b4) ? 8 : 0;
        emailInput.setVisibility(visibility);
        ((ConstraintLayout) bind.codeField).setVisibility((b) ? 0 : 8);
        ((FrameLayout) bind.passwordField).setVisibility((b2 || b3 || b4) ? 0 : 8);
        ((FrameLayout) bind.confirmPasswordField).setVisibility((b3 || b4) ? 0 : 8);
        ((TextView) bind.forgotPasswordButton).setVisibility((b2) ? 0 : 8);
        ((TextView) bind.codeLoginButton).setVisibility(8);
        // The tip and the secondary button show only in PASSWORD and REGISTER.
        tipText.setVisibility((b2 || b3) ? 0 : 8);
        secondaryButton.setVisibility((b2 || b3) ? 0 : 8);

        switch (mode.ordinal()) {
            case 0:
            // Ordinals 0 and 4 leave the button text unchanged, so it keeps whatever the layout or
            // the previous mode set.
            case 4: {
                break;
            }
            case 1: {
                primaryButton.setText(R.string.login_sign_in);
                tipText.setText(R.string.login_no_account);
                secondaryButton.setText(R.string.login_create_account);
                break;
            }
            case 2: {
                primaryButton.setText(R.string.login_create_account);
                tipText.setText(R.string.login_have_account);
                secondaryButton.setText(R.string.login_sign_in);
                break;
            }
            case 3: {
                primaryButton.setText(R.string.login_next_step);
                break;
            }
            case 5: {
                primaryButton.setText(R.string.login_set_password);
                break;
            }
            default: {
                ExceptionThrower.noWhenBranchMatched();
                return;
            }
        }
        // Runs last so the error and the button reflect the fields just shown; it reads the flow's
        // current value instead of waiting for the next emission.
        updateConfirmError();
        updateSubmitButton((LoginUiState) this.getViewModel().getUiState().getValue());
    }

    /**
     * Switches a password field between plain and masked text and swaps the toggle icon; b true
     * shows the text. Input type 145 is text with the visible-password variation and 129 is text
     * with the password variation.
     */
    public static void setPasswordVisibility(final EditText editText, final ImageView imageView, final boolean b) {
        int inputType;
        if (b) {
            inputType = 145;
        } else {
            inputType = 129;
        }

        editText.setInputType(inputType);
        TransformationMethod transformationMethod;
        if (b) {
            transformationMethod = HideReturnsTransformationMethod.getInstance();
        } else {
            transformationMethod = PasswordTransformationMethod.getInstance();
        }

        editText.setTransformationMethod(transformationMethod);
        // Changing the input type and the transformation can move the cursor, so it is put back at
        // the end of the text.
        editText.setSelection(editText.length());
        int imageResource;
        if (b) {
            imageResource = R.drawable.ic_login_password_on;
        } else {
            imageResource = R.drawable.ic_login_password_off;
        }

        imageView.setImageResource(imageResource);
    }

    /**
     * Does nothing when loginMode equals the current mode. Otherwise it draws the current
     * container into a bitmap, lays that snapshot over the root and moves the real container one
     * width aside. It then redraws the container for the new mode and animates both for 240 ms:
     * the container back to 0, and the snapshot the other way while fading out.
     */
    public final void switchMode(final LoginMode loginMode) {
        final LoginMode previous = mode;
        if (previous != loginMode) {
            final ConstraintLayout constraintLayout = (ConstraintLayout) ((LoginBinding) binding.content).container;
            this.resetTransition(constraintLayout);
            float n;
            // Direction follows declaration order: a later mode starts the new form at +width so
            // it enters from the right, and an earlier one at -width. For example, with a width of
            // 1080 px and a higher ordinal, the container starts at 1080 and the snapshot ends at
            // -1080.
            if (loginMode.ordinal() > previous.ordinal()) {
                n = 1.0f;
            } else {
                n = -1.0f;
            }

            // A container not laid out yet reports width 0, so the display width is used as the
            // slide distance instead.
            final int width = constraintLayout.getWidth();
            Integer n2;
            if (width > 0) {
                n2 = width;
            } else {
                n2 = null;
            }

            float n3;
            if (n2 != null) {
                n3 = n2.intValue();
            } else {
                n3 = this.getResources().getDisplayMetrics().widthPixels;
            }

            // Snapshot of the current form that slides out while the new one slides in.
            ImageView snapshot = null;
            // The snapshot is skipped when either size is 0, since createBitmap rejects zero
            // sizes; the slide then runs with no outgoing image.
            if (constraintLayout.getWidth() > 0 && constraintLayout.getHeight() > 0) {
                final Bitmap bitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.getClass();
                // Drawn before mode and the views change, so the bitmap shows the old form.
                constraintLayout.draw(new Canvas(bitmap));
                snapshot = new ImageView(this.requireContext());
                snapshot.setImageBitmap(bitmap);
                snapshot.setScaleType(ImageView.ScaleType.FIT_XY);
                // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services ignore the image
                // copy.
                snapshot.setImportantForAccessibility(2);
                final ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(constraintLayout.getWidth(), constraintLayout.getHeight());
                // 0 is ConstraintLayout's PARENT_ID, pinning the snapshot to the root's top and
                // start edges.
                constraintParams.topToTop = 0;
                constraintParams.startToStart = 0;
                ((ConstraintLayout) binding.root).addView(snapshot, constraintParams);
                this.transitionView = snapshot;
            }
            // The offset is applied before updateModeViews, so the form is redrawn while it sits
            // off to the side.
            constraintLayout.setTranslationX(n * n3);
            this.mode = loginMode;
            this.updateModeViews();

            // Leaving SET_PASSWORD for PASSWORD empties both password fields, so passwords typed
            // there do not carry over.
            if (loginMode == LoginMode.PASSWORD && previous == LoginMode.SET_PASSWORD) {
                final Editable text = ((EditText) ((LoginBinding) binding.content).passwordInput).getText();
                if (text != null) {
                    text.clear();
                }

                final Editable text2 = ((EditText) ((LoginBinding) binding.content).confirmPasswordInput).getText();
                if (text2 != null) {
                    text2.clear();
                }
            }

            // Uses the same interpolator and duration as the snapshot animation so both move in
            // step; the end action runs only if this slide finishes without being cancelled.
            constraintLayout.animate().translationX(0.0f).setInterpolator(new EaseInterpolator(1)).setDuration(240L).withEndAction(new TaskRunnable(9, snapshot, this)).start();
            // With no snapshot only the container moves; each chained animator call is
            // null-checked before the next.
            if (snapshot != null) {
                final ViewPropertyAnimator animate = snapshot.animate();
                if (animate != null) {
                    final ViewPropertyAnimator translationX = animate.translationX(-n * n3);
                    if (translationX != null) {
                        final ViewPropertyAnimator alpha = translationX.alpha(0.0f);
                        if (alpha != null) {
                            final ViewPropertyAnimator interpolator = alpha.setInterpolator(new EaseInterpolator(1));
                            if (interpolator != null) {
                                final ViewPropertyAnimator duration = interpolator.setDuration(240L);
                                if (duration != null) {
                                    duration.start();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDismiss(
            final DialogInterface dialogInterface
    ) {
        // Throws NullPointerException early if dialogInterface is null.
        dialogInterface.getClass();
        super.onDismiss(dialogInterface);
        // Resets the view model on every dismissal, after the superclass has handled the dismiss.
        this.getViewModel().reset();
    }

    @Override
    public final void onCreate(
            final Bundle savedInstanceState
    ) {
        // onCreate runs before onCreateView, so mode is set before the first updateModeViews.
        super.onCreate(savedInstanceState);
        // The requested screen comes from the "screen" argument; unknown or missing values fall back to password login.
        final BaseBundle arguments = this.getArguments();
        LoginMode mode;
        if (arguments != null) {
            final String string = arguments.getString("screen");
            if (string != null) {
                Object result;
                try {
                    // valueOf is case-sensitive and throws for an unknown name; the throwable
                    // becomes a FailureResult, which maps to null and then to PASSWORD. For
                    // example, "REGISTER" selects REGISTER but "register" falls back to PASSWORD.
                    result = LoginMode.valueOf(string);
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                mode = (LoginMode) (result instanceof FailureResult ? null : result);
                if (mode == null) {
                    mode = LoginMode.PASSWORD;
                }
            } else {
                mode = LoginMode.PASSWORD;
            }
        } else {
            mode = LoginMode.PASSWORD;
        }

        this.mode = mode;
    }

}
