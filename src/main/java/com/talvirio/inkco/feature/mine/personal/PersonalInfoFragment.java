/*
 * Runs the personal-info screen: it inflates and checks its layout, puts click listeners on the
 * toolbar, avatar, nickname, about, logout and delete-account views, and hands the view model's
 * uiState and getEvents() flows to collectFlow. The ImageEditViewModel is created lazily through
 * ViewModelLazy and reached through getViewModel. setupViews starts the first load only while the
 * state is not yet initialized. For a new avatar the user chooses the gallery or the camera in a
 * dialog; the camera path creates a temp file in the cache's avatar folder and passes its
 * FileProvider Uri to the take-photo launcher. The three result launchers are created in the
 * constructor, and their results go to AvatarResultHandler kinds 0 to 2.
 */
package com.talvirio.inkco.feature.mine.personal;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.text.StringsKt;
import unnamed.AvatarResultHandler;
import unnamed.Failures;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentPersonalInfoBinding;
import unnamed.ImageEditViewModel;
import unnamed.MultiTaskSuspendLambda;
import unnamed.OwnerProducer;
import unnamed.PersonalInfoActionContinuation;
import unnamed.PersonalInfoClickListener;
import unnamed.PersonalInfoUiState;
import unnamed.ProducerLambda;
import unnamed.ResultContractFactory;
import unnamed.ScreenFragment;
import unnamed.ShowErrorEvent;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.kz2;
import unnamed.m91;
import unnamed.mp2;
import unnamed.n30;
import unnamed.oy;
import unnamed.t53;
import unnamed.wr1;

/**
 * Screen fragment whose binding is a FragmentPersonalInfoBinding; getBinding is only used from the
 * view callbacks and the helpers they call.
 */
public final class PersonalInfoFragment extends ScreenFragment<FragmentPersonalInfoBinding> {

    public n30 holder;

    public final ViewModelLazy viewModel;

    public final ActivityResultLauncher pickImageLauncher;

    public final ActivityResultLauncher requestPermissionLauncher;

    public final ActivityResultLauncher takePhotoLauncher;

    /**
     * Temp file that the camera writes into, set by launchCamera just before the take-photo launch
     * and cleared to null if preparing it fails; it lives in a field so it outlives that call.
     */
    public File cameraFile;

    public File avatarFile;

    public mp2 loadingJob;

    /**
     * Set to true by AvatarSourceChoice just before the camera permission request is launched, so
     * the flag is already in place when the permission result comes back.
     */
    public boolean hasPendingRequest;

    /**
     * The launchers are registered here because AndroidX requires registerForActivityResult to be
     * called before the fragment reaches the created state; a later call would throw.
     */
    public PersonalInfoFragment() {
        ProducerLambda fragmentProvider = new ProducerLambda(4, this);
        ProducerLambda ownerProvider = new ProducerLambda(5, fragmentProvider);
        m91 owner = oy.q(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ImageEditViewModel.class);
        OwnerProducer storeProducer = new OwnerProducer(owner, 6);
        OwnerProducer extrasProducer = new OwnerProducer(owner, 7);
        FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 18);
        // Nothing is created here; ViewModelLazy builds or looks up the ImageEditViewModel on its
        // first getValue, using the store, factory and extras producers built from the same owner.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        final AvatarResultHandler pickImageCallback0 = new AvatarResultHandler(this, 0);
        // Launched by AvatarSourceChoice with a PickVisualMediaRequest, so this contract takes the
        // image-only media picker request.
        this.pickImageLauncher = registerForActivityResult(new ResultContractFactory(1), pickImageCallback0);
        final AvatarResultHandler requestPermissionCallback1 = new AvatarResultHandler(this, 1);
        // Launched with the camera permission name as a plain string.
        this.requestPermissionLauncher = registerForActivityResult(new ResultContractFactory(3), requestPermissionCallback1);
        final AvatarResultHandler takePhotoCallback2 = new AvatarResultHandler(this, 2);
        // Launched by launchCamera with the FileProvider Uri of cameraFile.
        this.takePhotoLauncher = registerForActivityResult(new ResultContractFactory(5), takePhotoCallback2);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to the container (false), as the fragment host
        // adds it later.
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_personal_info, container, false);
        // Remembers the view being looked up so a missing one can be reported.
        int missingId = com.inkco.timepouch.R.id.buttonLogout;
        MaterialButton buttonLogout = (MaterialButton) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.buttonLogout);
        if (buttonLogout != null) {
            missingId = com.inkco.timepouch.R.id.imageAvatar;
            ShapeableImageView imageAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.imageAvatar);
            if (imageAvatar != null) {
                missingId = com.inkco.timepouch.R.id.imageEditAvatar;
                ImageView imageEditAvatar = (ImageView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.imageEditAvatar);
                if (imageEditAvatar != null) {
                    missingId = com.inkco.timepouch.R.id.imageEditNickname;
                    ImageView imageEditNickname = (ImageView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.imageEditNickname);
                    if (imageEditNickname != null) {
                        missingId = com.inkco.timepouch.R.id.layoutAbout;
                        View layoutAbout = ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.layoutAbout);
                        if (layoutAbout != null) {
                            // The nested checks run in a fixed order, and missingId is set just
                            // before each lookup, so the failure names the first absent view; for
                            // example, if layoutNickname is missing, every earlier lookup passed
                            // and missingId still holds layoutNickname's id.
                            missingId = com.inkco.timepouch.R.id.layoutChangePassword;
                            // The change-password, personal-name, birthday, email, gender and name
                            // views are only checked for presence and are not kept in the binding.
                            // setupViews finds the two clickable ones again by id.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.layoutChangePassword) != null) {
                                missingId = com.inkco.timepouch.R.id.layoutNickname;
                                LinearLayout layoutNickname = (LinearLayout) ViewBindings.findChildViewById(view,
                                        com.inkco.timepouch.R.id.layoutNickname);
                                if (layoutNickname != null) {
                                    missingId = com.inkco.timepouch.R.id.layoutPersonalName;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.layoutPersonalName) != null) {
                                        // The inflated root itself must be a ConstraintLayout,
                                        // since the cast would otherwise throw a
                                        // ClassCastException.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        missingId = com.inkco.timepouch.R.id.textBirthdayValue;
                                        if ((TextView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textBirthdayValue) != null) {
                                            missingId = com.inkco.timepouch.R.id.textDeleteAccount;
                                            TextView textDeleteAccount = (TextView) ViewBindings.findChildViewById(view,
                                                    com.inkco.timepouch.R.id.textDeleteAccount);
                                            if (textDeleteAccount != null) {
                                                missingId = com.inkco.timepouch.R.id.textEmailValue;
                                                if ((TextView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textEmailValue)
                                                        != null) {
                                                    missingId = com.inkco.timepouch.R.id.textGenderValue;
                                                    if ((TextView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textGenderValue)
                                                            != null) {
                                                        missingId = com.inkco.timepouch.R.id.textNameValue;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                com.inkco.timepouch.R.id.textNameValue) != null) {
                                                            missingId = com.inkco.timepouch.R.id.textNickname;
                                                            TextView textNickname = (TextView) ViewBindings.findChildViewById(view,
                                                                    com.inkco.timepouch.R.id.textNickname);
                                                            if (textNickname != null) {
                                                                missingId = com.inkco.timepouch.R.id.toolbar;
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                                                                        com.inkco.timepouch.R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    return new FragmentPersonalInfoBinding(rootLayout,
                                                                            buttonLogout, imageAvatar, imageEditAvatar,
                                                                            imageEditNickname, layoutAbout,
                                                                            layoutNickname, textDeleteAccount,
                                                                            textNickname, toolbar);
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
        }
        // getResourceName turns the id into its package:type/entry form for the message; the null
        // return is only reached if this call returns.
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void setupViews() {
        ConstraintLayout root = ((FragmentPersonalInfoBinding) getBinding()).rootView;
        AvatarResultHandler insetsListener = new AvatarResultHandler(this, 3);
        WeakHashMap viewMap = kz2.a;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        ((FragmentPersonalInfoBinding) getBinding()).rootView.requestApplyInsets();
        FragmentPersonalInfoBinding binding = (FragmentPersonalInfoBinding) getBinding();
        binding.toolbar.setNavigationOnClickListener(new PersonalInfoClickListener(this, 0));
        binding.imageAvatar.setOnClickListener(new PersonalInfoClickListener(this, 3));
        binding.imageEditAvatar.setOnClickListener(new PersonalInfoClickListener(this, 4));
        binding.textNickname.setOnClickListener(new PersonalInfoClickListener(this, 5));
        binding.layoutNickname.setOnClickListener(new PersonalInfoClickListener(this, 6));
        binding.imageEditNickname.setOnClickListener(new PersonalInfoClickListener(this, 7));
        binding.layoutAbout.setOnClickListener(new PersonalInfoClickListener(this, 8));
        binding.buttonLogout.setOnClickListener(new PersonalInfoClickListener(this, 9));
        binding.textDeleteAccount.setOnClickListener(new PersonalInfoClickListener(this, 10));
        // These two layouts are not held in the binding, so they are found again by id; the null
        // checks keep a layout without them from crashing.
        View layoutPersonalName = binding.rootView.findViewById(com.inkco.timepouch.R.id.layoutPersonalName);
        if (layoutPersonalName != null) {
            layoutPersonalName.setOnClickListener(new PersonalInfoClickListener(this, 1));
        }
        View changePasswordLayout = binding.rootView.findViewById(com.inkco.timepouch.R.id.layoutChangePassword);
        if (changePasswordLayout != null) {
            changePasswordLayout.setOnClickListener(new PersonalInfoClickListener(this, 2));
        }
        ImageEditViewModel model = getViewModel();
        // A model that already holds initialized state (for example, when the view is recreated
        // while the model lives on) is not loaded again.
        if (((PersonalInfoUiState) model.getUiState().getValue()).initialized) {
            return;
        }
        // The load task (kind 22) is built on this model and started only on the uninitialized
        // path.
        MultiTaskSuspendLambda task = new MultiTaskSuspendLambda(model, null, 22);
        wr1.F(t53.r(model), null, task, 3);
    }

    @Override
    public final void observeState() {
        // Kind 0 receives the uiState flow and kind 1 receives the events flow, both through
        // collectFlow.
        PersonalInfoActionContinuation collector0 = new PersonalInfoActionContinuation(this, null, 0);
        collectFlow(getViewModel().uiState, collector0);
        PersonalInfoActionContinuation collector1 = new PersonalInfoActionContinuation(this, null, 1);
        collectFlow(getViewModel().getEvents(), collector1);
    }

    /** The app's settings store (whether the camera permission was asked for already). */
    public final unnamed.AppSettingsStore getAppSettingsStore() {
        return unnamed.AppSettingsStore.get(requireContext());
    }

    /** View models of this screen come from the app's component (as for the other injected screens). */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return unnamed.InjectingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final ImageEditViewModel getViewModel() {
        // The first call creates the model through ViewModelLazy; later calls return the same
        // instance.
        return (ImageEditViewModel) this.viewModel.getValue();
    }

    /**
     * Opens the camera when oy.e returns 0 for the camera permission; otherwise it only shows the
     * denied message.
     */
    public final void launchCamera() {
        String message;
        if (oy.e(requireContext(), "android.permission.CAMERA") == 0) {
            try {
                File file = this.cameraFile = createImageFile(".jpg");
                // The authority string must match a FileProvider declared by the app, and the
                // cache avatar folder must be among its paths; if not, getUriForFile throws and
                // the catch below runs.
                Uri uri = FileProvider.getUriForFile(requireContext(), "com.inkco.timepouch.fileprovider", file);
                // The camera app receives a content Uri rather than the raw file path and writes
                // the photo into cameraFile.
                this.takePhotoLauncher.launch(uri);
                return;
            } catch (Throwable th) {
                // cameraFile is cleared so that no result can point at a file that was never
                // handed to the camera.
                this.cameraFile = null;
                // A null message, or one for which isBlank holds, becomes an empty snackbar text.
                String msg = th.getMessage();
                if (msg != null) {
                    if (!StringsKt.isBlank(msg)) {
                        message = msg;
                    } else {
                        message = "";
                    }
                } else {
                    message = "";
                }
                showSnackbar(message);
                return;
            }
        }
        // This message is shown when oy.e returns anything other than 0.
        String string = getString(com.inkco.timepouch.R.string.camera_permission_denied);
        showSnackbar(string);
    }

    /**
     * Returns a new empty file in the cache's avatar folder, named "avatar_" plus generated digits
     * plus the extension, for example avatar_1234567.jpg.
     */
    public final File createImageFile(String extension) throws IOException {
        File imagePath = new File(requireContext().getCacheDir(), "avatar");
        if (!imagePath.exists()) {
            // The result of mkdirs is ignored; if the folder still doesn't exist, createTempFile
            // throws an IOException to the caller.
            imagePath.mkdirs();
        }
        File createTempFile = File.createTempFile("avatar_", extension, imagePath);
        return createTempFile;
    }

    /**
     * Maps the content type of the Uri to a file extension; a null type or any type not listed
     * falls back to .jpg, so image/png gives .png while image/gif gives .jpg.
     */
    public final String getImageExtension(Uri uri) {
        String mimeType = requireContext().getContentResolver().getType(uri);
        if (mimeType == null) {
            return ".jpg";
        }
        switch (mimeType) {
            case "image/jpeg":
            case "image/jpg":
                return ".jpg";
            case "image/png":
                return ".png";
            case "image/webp":
                return ".webp";
            default:
                return ".jpg";
        }
    }

    public final void showSnackbar(String message) {
        // The value -1 is Snackbar.LENGTH_SHORT, and the snackbar is anchored to the binding root.
        Snackbar.make(((FragmentPersonalInfoBinding) getBinding()).rootView, message, -1).show();
    }

    /**
     * Offers the two avatar sources: the gallery, or the camera (asking for its permission first
     * when needed).
     */
    public final void showAvatarPicker() {
        CharSequence[] items = {getString(com.inkco.timepouch.R.string.avatar_pick_gallery), getString(com.inkco.timepouch.R.string.avatar_pick_camera)};
        // The order of items sets the index that AvatarSourceChoice receives: gallery is 0 and
        // camera is 1.
        new MaterialAlertDialogBuilder(requireContext()).setItems(items, new AvatarSourceChoice(this)).show();
    }

    /** Runs the avatar source chosen in showAvatarPicker: 0 the gallery, 1 the camera. */
    public static final class AvatarSourceChoice implements DialogInterface.OnClickListener {
        /**
         * The fragment whose launchers and camera helpers are used when a choice is made.
         */
        public final PersonalInfoFragment fragment;

        public AvatarSourceChoice(PersonalInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Only index 0 opens the gallery; any other index takes the camera path.
            if (which == 0) {
                // ImageOnly limits the system media picker to images.
                this.fragment.pickImageLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
            } else if (oy.e(this.fragment.requireContext(), "android.permission.CAMERA") == 0) {
                // Both branches ask oy.e, but this call still runs launchCamera's own check, which
                // opens the camera when that check also returns 0.
                this.fragment.launchCamera();
            } else {
                // The flag is set before the launch so the permission result can see that this
                // request came from the avatar choice.
                this.fragment.hasPendingRequest = true;
                this.fragment.requestPermissionLauncher.launch("android.permission.CAMERA");
            }
        }
    }

    /** Handles a value the view model sends with PayloadEvent: errors are shown as a snackbar. */
    public final void handlePayload(Object payload) {
        // Payloads of any other type are ignored.
        if (payload instanceof ShowErrorEvent) {
            showSnackbar(((ShowErrorEvent) payload).message);
        }
    }
}
