/*
 * Shows a bottom-sheet dialog with three password fields (current, new, repeated), a confirm
 * button and a tappable agreement line. onCreateView inflates the layout and fills the binding,
 * onCreateDialog and onStart make the window and sheet transparent and edge-to-edge, and
 * onViewCreated wires click listeners, text watchers and two coroutines tied to the view
 * lifecycle. updateSubmitButton derives the confirm button's enabled state from the view model's
 * loading flag and the field contents. Most methods share the binding field, which is set only
 * between onCreateView and onDestroyView, while the wrapped context and component are built lazily
 * around attach.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class ChangePasswordDialogFragment extends LoadingDialogFragment implements ComponentManagerOwner, FragmentBase {

    /**
     * Each flag holds whether the matching field is in its plain-text state; all three start
     * false.
     */
    public boolean currentPasswordVisible;
    public boolean newPasswordVisible;
    public boolean repeatedPasswordVisible;
    /**
     * dismissLoadingDialog returns at once while this is false and resets it to false after
     * dismissing.
     */
    public boolean loadingDialogShown;
    public InjectedDependency injectedDependency;

    /**
     * Null before onCreateView and after onDestroyView; each use calls getClass() on it first, so
     * a use outside that window fails with a NullPointerException instead of silently doing
     * nothing.
     */
    public DialogChangePasswordBinding binding;
    /**
     * Assigned in the constructor; the ChangePasswordViewModel itself is created on the first
     * getValue() call, as in updateSubmitButton, and reused afterwards.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass() on a parameter or field here and below serves only as a null check
        // that throws NullPointerException at once.
        inflater.getClass();
        // attachToRoot is false, so the dialog fragment machinery adds the returned root to its
        // container itself.
        View inflate = inflater.inflate(R.layout.dialog_change_password, container, false);
        // id always holds the resource id of the lookup in progress, so when any lookup returns
        // null the error below names exactly that view.
        int id = R.id.buttonClose;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.buttonClose);
        if (imageButton != null) {
            id = R.id.buttonConfirm;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonConfirm);
            if (materialButton != null) {
                id = R.id.buttonToggleCurrentPassword;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.buttonToggleCurrentPassword);
                if (imageButton2 != null) {
                    id = R.id.buttonToggleNewPassword;
                    ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.buttonToggleNewPassword);
                    if (imageButton3 != null) {
                        id = R.id.buttonToggleRepeatedPassword;
                        ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.buttonToggleRepeatedPassword);
                        if (imageButton4 != null) {
                            id = R.id.currentPasswordField;
                            // The three field containers, the title layout and the divider must
                            // exist for the binding to be built, but they are not kept in it.
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.currentPasswordField);
                            if (frameLayout != null) {
                                id = R.id.editCurrentPassword;
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.editCurrentPassword);
                                if (editText != null) {
                                    id = R.id.editNewPassword;
                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.editNewPassword);
                                    if (editText2 != null) {
                                        id = R.id.editRepeatedPassword;
                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.editRepeatedPassword);
                                        if (editText3 != null) {
                                            id = R.id.layoutTitle;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutTitle);
                                            if (linearLayout != null) {
                                                id = R.id.newPasswordField;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.newPasswordField);
                                                if (frameLayout2 != null) {
                                                    id = R.id.passwordDivider;
                                                    View view = ViewBindings.findChildViewById(inflate, R.id.passwordDivider);
                                                    if (view != null) {
                                                        id = R.id.repeatedPasswordField;
                                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.repeatedPasswordField);
                                                        if (frameLayout3 != null) {
                                                            id = R.id.textAgreement;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textAgreement);
                                                            if (textView != null) {
                                                                // Reached only when every lookup succeeded; the root
                                                                // is cast to ConstraintLayout, so the layout's root
                                                                // element must be one.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                binding = new DialogChangePasswordBinding(
                                                                        constraintLayout,
                                                                        imageButton,
                                                                        materialButton,
                                                                        imageButton2,
                                                                        imageButton3,
                                                                        imageButton4,
                                                                        editText,
                                                                        editText2,
                                                                        editText3,
                                                                        textView);
                                                                return constraintLayout;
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
            }
        }
        // Any failed lookup ends here with the resource name taken from id; for example, if only
        // the confirm button is absent, the message names buttonConfirm.
        Failures.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Dismisses the child loading dialog while the fragment still holds its view, so no
        // loading dialog stays up after this dialog's view is gone.
        dismissLoadingDialog();
        // Drops every view reference so the destroyed hierarchy is not kept alive by the fragment.
        binding = null;
        super.onDestroyView();
    }

    /**
     * Context wrapper built once by inject() and returned by getContext(); null until inject()
     * first runs.
     */
    public ContextWrapper2 componentManager;
    /**
     * Records whether the base context was non-null when the wrapper was built; getContext uses it
     * to keep returning null before attach.
     */
    public boolean contextCreated;
    /**
     * Lock for the double-checked creation of generatedComponentHolder.
     */
    public final Object componentLock;
    /**
     * Makes the component request in the onAttach overloads happen once, even when both overloads
     * run for one attach.
     */
    public boolean injected;

    /**
     * volatile so a holder published inside the lock is fully visible to threads that read it
     * outside the lock in generatedComponent.
     */
    public volatile ComponentManager generatedComponentHolder;

    public ChangePasswordDialogFragment() {
        contextCreated = false;
        componentLock = new Object();
        injected = false;
        // Builds the lazy pieces ViewModelLazy needs; nothing creates the view model or its store
        // owner until viewModel.getValue() is first called.
        ProducerLambda viewModelProviderFactory5 = new ProducerLambda(5, this);
        ProducerLambda function6 = new ProducerLambda(6, viewModelProviderFactory5);
        ValueHolder viewModelStoreOwner$delegate$lambda = LazyFactory.lazy(LazyThreadSafetyMode.NONE, function6);
        KClass clazz = Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class);
        LazyViewModelFactory storeProducer$lambda = new LazyViewModelFactory(viewModelStoreOwner$delegate$lambda, 6);
        LazyViewModelFactory storeProducer$lambda2 = new LazyViewModelFactory(viewModelStoreOwner$delegate$lambda, 7);
        FragmentDefaultsLambda cbs = new FragmentDefaultsLambda(this, viewModelStoreOwner$delegate$lambda, 3);
        // ViewModelLazy takes the view model class, a store producer, a factory producer and an
        // extras producer, in that order, and caches the view model after the first getValue().
        viewModel = new ViewModelLazy(clazz, storeProducer$lambda, cbs, storeProducer$lambda2);
    }

    /**
     * Static and stateless: switches one field between plain and masked text and swaps the
     * toggle's icon, without touching the visibility flags.
     */
    public static void setPasswordVisible(EditText editText, ImageView toggleButton, boolean visible) {
        // 145: visible password text, 129: hidden password text
        editText.setInputType(visible ? 145 : 129);
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor after the last character once the input type and transformation have
        // changed; for a field holding six characters the selection becomes index 6.
        editText.setSelection(editText.length());
        toggleButton.setImageResource(visible ? R.drawable.ic_login_password_on : R.drawable.ic_login_password_off);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a ContextWrapper2 built from the inflater and this fragment,
        // so views inflated for the dialog get that wrapper as their context.
        return layoutInflater.cloneInContext(new ContextWrapper2(layoutInflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sets the soft-input mode each time the dialog starts; skipped when there is no dialog or
        // no window.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // SOFT_INPUT_ADJUST_NOTHING
                window.setSoftInputMode(48);
            }
        }
        DialogChangePasswordBinding binding = this.binding;
        // onStart runs after onCreateView, so the binding is expected here; getClass() throws if
        // it is not set.
        binding.getClass();
        ConstraintLayout constraintLayout = binding.root;
        constraintLayout.getClass();
        Dialog currentDialog = this.getDialog();
        Dialog sheetDialog;
        // Only an InfoDialog gets its sheet adjusted; for any other dialog type the method ends
        // after the soft-input setup.
        if (currentDialog instanceof InfoDialog) {
            sheetDialog = (InfoDialog) currentDialog;
        } else {
            sheetDialog = null;
        }
        if (sheetDialog != null) {
            // design_bottom_sheet is the Material bottom sheet container; when it is absent
            // nothing more is done.
            View bottomSheet = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Tints the sheet container with the theme's transparent color and removes its
                // elevation, so the sheet adds no background or shadow of its own.
                bottomSheet.setBackgroundTintList(ColorStateList.valueOf(CoroutineBuildersKt.resolveColor(requireContext(), R.attr.transparentColor)));
                bottomSheet.setElevation(0.0f);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Posted to the sheet's message queue rather than run now, so it runs after the
                // current start-up work; it receives the sheet, this fragment, the root and the
                // sheet's behavior.
                bottomSheet.post(new SheetLayoutTask(
                        bottomSheet,
                        this,
                        constraintLayout,
                        behavior,
                        1));
                return;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        DialogChangePasswordBinding binding = this.binding;
        binding.getClass();
        TextView textView = binding.textAgreement;
        // Formats the service and privacy texts into the full agreement template, then makes each
        // of those two texts a clickable span inside the result.
        Object[] objArr = new Object[2];
        String string = getString(R.string.login_agreement_service);
        objArr[0] = string;
        string.getClass();
        String string2 = getString(R.string.login_agreement_privacy);
        objArr[1] = string2;
        string2.getClass();
        String string3 = getString(R.string.login_agreement_full, objArr);
        string3.getClass();
        SpannableString spannableString = new SpannableString(string3);
        int currentTextColor = textView.getCurrentTextColor();
        AgreementClickAction av1 = new AgreementClickAction(this, string, 0);
        // Finds the first case-sensitive match of the service text; if the template does not
        // contain it, indexOf gives -1 and no span is added. Example: full text "Agree to Terms
        // and Privacy" with service text "Terms" gives index 9 and a span from 9 to 14.
        int indexOf = StringsKt.indexOf(string3, string, 0, false);
        if (indexOf >= 0) {
            // The link uses the text view's current color, read before the text is replaced, so it
            // matches the surrounding text.
            spannableString.setSpan(new LinkSpan(av1, currentTextColor, 1), indexOf, string.length() + indexOf, 33);
        }
        int currentTextColor2 = textView.getCurrentTextColor();
        AgreementClickAction av12 = new AgreementClickAction(this, string2, 1);
        // Same search for the privacy text, also from index 0, so if both texts were equal both
        // spans would cover the same first match.
        int indexOf2 = StringsKt.indexOf(string3, string2, 0, false);
        if (indexOf2 >= 0) {
            spannableString.setSpan(new LinkSpan(av12, currentTextColor2, 1), indexOf2, string2.length() + indexOf2, 33);
        }
        textView.setText(spannableString);
        // LinkMovementMethod is what routes taps on the text to the clickable spans; without it
        // the spans would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background that LinkMovementMethod paints behind a
        // tapped link.
        textView.setHighlightColor(CoroutineBuildersKt.resolveColor(requireContext(), R.attr.transparentColor));
        DialogChangePasswordBinding binding1 = this.binding;
        binding1.getClass();
        // Each ButtonClickListener gets this fragment and its own index: 0 for close, 1 to 3 for
        // the three visibility toggles in field order, 4 for confirm.
        binding1.buttonClose.setOnClickListener(new ButtonClickListener(this, 0));
        DialogChangePasswordBinding binding2 = this.binding;
        binding2.getClass();
        binding2.buttonToggleCurrentPassword.setOnClickListener(new ButtonClickListener(this, 1));
        DialogChangePasswordBinding binding3 = this.binding;
        binding3.getClass();
        binding3.buttonToggleNewPassword.setOnClickListener(new ButtonClickListener(this, 2));
        DialogChangePasswordBinding binding4 = this.binding;
        binding4.getClass();
        binding4.buttonToggleRepeatedPassword.setOnClickListener(new ButtonClickListener(this, 3));
        DialogChangePasswordBinding binding5 = this.binding;
        binding5.getClass();
        // Watchers are indexed 0, 1 and 2 in the same field order: current, new, repeated.
        binding5.editCurrentPassword.addTextChangedListener(new PasswordTextWatcher(0, this));
        DialogChangePasswordBinding binding6 = this.binding;
        binding6.getClass();
        binding6.editNewPassword.addTextChangedListener(new PasswordTextWatcher(1, this));
        DialogChangePasswordBinding binding7 = this.binding;
        binding7.getClass();
        binding7.editRepeatedPassword.addTextChangedListener(new PasswordTextWatcher(2, this));
        DialogChangePasswordBinding binding8 = this.binding;
        binding8.getClass();
        binding8.buttonConfirm.setOnClickListener(new ButtonClickListener(this, 4));
        // Both coroutines run in the view lifecycle owner's scope, so they belong to the view's
        // lifetime rather than the fragment's; they differ only by the index 1 or 0 given to
        // StateSuspendLambda.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new StateSuspendLambda(this, null, 1), 3);
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new StateSuspendLambda(this, null, 0), 3);
    }

    @Override
    public final int getTheme() {
        // The same style is passed to the InfoDialog built in onCreateDialog.
        return R.style.BottomSheetDialog;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read is the fast path once the holder exists, and
        // the second check inside the lock stops two threads from both creating a
        // ComponentManager.
        if (generatedComponentHolder == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new ComponentManager(this);
                }
            }
        }
        // createComponent runs on every call; only the holder is created once here.
        return generatedComponentHolder.createComponent();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // InfoDialog is the type onStart checks for before styling the bottom sheet.
        Dialog dialog = new InfoDialog(requireContext(), R.style.BottomSheetDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Lets the dialog draw behind the system bars; together with the transparent
            // background, the 0.1 dim and the transparent navigation bar, the sheet can reach the
            // screen edges.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.1f);
            window.setNavigationBarColor(CoroutineBuildersKt.resolveColor(requireContext(), R.attr.transparentColor));
            // setNavigationBarContrastEnforced exists only from API 29, so older versions skip it.
            if (Build.VERSION.SDK_INT >= 29) {
                window.setNavigationBarContrastEnforced(false);
            }
            // getDecorView() installs the window's decor if it is not there yet, so it exists
            // before an insets controller is applied.
            window.getDecorView();
            // Picks the insets controller by API level: 35 and up, 30 to 34, or below 30.
            int i = Build.VERSION.SDK_INT;
            if (i >= 35) {
                new InsetsController35(window).apply();
            } else if (i >= 30) {
                new InsetsController30(window).apply();
            } else {
                new InsetsController(window).apply();
            }
        }
        return dialog;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through this fragment's default factory are created with the host
        // activity's default factory instead.
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    public final void dismissLoadingDialog() {
        if (!loadingDialogShown) {
            return;
        }
        // Looks up the child fragment tagged "LoadingDialog"; if it is absent or of another type
        // nothing is dismissed, yet the flag is still reset below.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("LoadingDialog");
        DialogFragment loadingDialog;
        if (fragment instanceof LoadingDialogFragment2) {
            loadingDialog = (LoadingDialogFragment2) fragment;
        } else {
            loadingDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialogShown = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the wrapper was not built with one;
        // otherwise it builds the wrapper on demand and returns it instead of the base context.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        inject();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 wrapper = componentManager;
        // Passes when no wrapper exists yet or the existing wrapper unwraps to this same activity;
        // a second attach to a different activity fails it.
        ViewModelChecks.checkState(wrapper == null || ComponentManager.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // In androidx, onAttach(Context) calls onAttach(Activity) when the host has an activity,
        // so both overloads can run for one attach; the injected flag makes the component request
        // happen only in the first.
        if (!injected) {
            injected = true;
            ((ChangePasswordComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((ChangePasswordComponent) generatedComponent()).getClass();
        }
    }

    public final void inject() {
        // Builds the wrapper once; later calls keep the first one. contextCreated records whether
        // the base context was present at that moment, since the wrapper may be built around null.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ContextWrapper2(context, this);
            contextCreated = super.getContext() != null;
        }
    }

    /**
     * Enables confirm only when no request is loading, the current password is non-blank, the new
     * password has 6 to 20 characters and the repeated password matches it. Reading the UI state
     * creates the view model if it does not exist yet.
     */
    public final void updateSubmitButton() {
        boolean enabled = false;
        // The confirm button stays disabled while a request is running
        if (!((ChangePasswordUiState) ((ChangePasswordViewModel) viewModel.getValue()).getUiState().getValue()).loading) {
            DialogChangePasswordBinding binding = this.binding;
            binding.getClass();
            Editable originalPassword = binding.editCurrentPassword.getText();
            if (originalPassword != null) {
                // A current password that is empty or only whitespace keeps the button disabled.
                if (!StringsKt.isBlank(originalPassword)) {
                    // Bounds are inclusive: the lower one is the literal 6 and the upper one the
                    // range's last value, 20.
                    IntProgression intRange = new IntRange(6, 20);
                    DialogChangePasswordBinding binding2 = this.binding;
                    binding2.getClass();
                    CharSequence password = binding2.editNewPassword.getText();
                    Integer length = password != null ? password.length() : null;
                    if (length != null) {
                        int passwordLength = length;
                        if (6 <= passwordLength && passwordLength <= intRange.getLast()) {
                            DialogChangePasswordBinding binding3 = this.binding;
                            binding3.getClass();
                            Editable password2 = binding3.editNewPassword.getText();
                            String newPwd = password2 != null ? password2.toString() : null;
                            DialogChangePasswordBinding binding4 = this.binding;
                            binding4.getClass();
                            Editable repeatedPassword = binding4.editRepeatedPassword.getText();
                            String confirmPwd = repeatedPassword != null ? repeatedPassword.toString() : null;
                            // Null-safe string comparison. Example: new "abcdef" and repeated
                            // "abcdef" give true; new "abcde" already failed the length check, and
                            // repeated "abcdeg" fails here.
                            enabled = Intrinsics.areEqual(newPwd, confirmPwd);
                        }
                    }
                }
            }
        }

        // Runs on every path, so the button is disabled whenever any check above fails.
        DialogChangePasswordBinding binding5 = this.binding;
        binding5.getClass();
        binding5.buttonConfirm.setEnabled(enabled);
        DialogChangePasswordBinding binding6 = this.binding;
        binding6.getClass();
        // A disabled button is drawn at 40% opacity and an enabled one fully opaque.
        binding6.buttonConfirm.setAlpha(enabled ? 1.0f : 0.4f);
    }
}
