/*
 * Runs two coroutine bodies for PersonalInfoFragment in one class, chosen by kind. Kind 0 renders
 * a PersonalInfoUiState into the fragment's views, and any other kind reacts to a
 * PersonalInfoEvent. invoke makes a fresh instance through create, which stores the incoming value
 * in action, and then runs that instance's invokeSuspend with Unit. Each body finishes within that
 * single invokeSuspend call. The event body reads the ViewModel's current state, shows bottom
 * sheets through the child fragment manager and navigates with the fragment's NavController.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.mine.personal.PersonalInfoFragment;

import java.io.File;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PersonalInfoActionContinuation extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final PersonalInfoFragment fragment;
    public Object action;
    /**
     * kind selects the body in invoke, create and invokeSuspend; only 0 differs, and every other
     * value behaves like 1.
     */
    public final int kind;

    public PersonalInfoActionContinuation(PersonalInfoFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((PersonalInfoActionContinuation) create((Continuation) obj2, (PersonalInfoUiState) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((PersonalInfoActionContinuation) create((Continuation) obj2, (PersonalInfoEvent) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0: {
                // Each invocation gets its own instance, so action is not shared between
                // emissions.
                PersonalInfoActionContinuation continuationVar2 = new PersonalInfoActionContinuation(this.fragment, continuation, 0);
                continuationVar2.action = obj;
                return continuationVar2;
            }
            default: {
                // Any nonzero kind is normalised to 1 here, which keeps the event body.
                PersonalInfoActionContinuation continuationVar2 = new PersonalInfoActionContinuation(this.fragment, continuation, 1);
                continuationVar2.action = obj;
                return continuationVar2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Renders the current UI state into the views.
                final PersonalInfoUiState personalInfoUiState = (PersonalInfoUiState)this.action;
                // throwOnFailure rethrows if the resumed value is a failed Result, before any view
                // is touched.
                ResultKt.throwOnFailure(obj);
                final PersonalInfoFragment personalInfoFragment = this.fragment;
                FragmentPersonalInfoBinding binding = (FragmentPersonalInfoBinding)personalInfoFragment.getBinding();
                View view = binding.rootView;
                TextView textNickname = binding.textNickname;
                final ImageResponse currentUser = personalInfoUiState.profile;
                Integer num = R.drawable.ic_mine_default_avatar;
                final boolean z = personalInfoUiState.isUpdatingNickname;
                String nickname = currentUser.nickname;
                // isBlank is true for empty or whitespace-only text, so a nickname of "  " shows
                // the username instead.
                if (StringsKt.isBlank(nickname)) {
                    nickname = currentUser.username;
                }
                textNickname.setText(nickname);
                // A view found by id may be missing from the layout; each row is filled only when
                // its view exists.
                TextView textView = (TextView) view.findViewById(R.id.textNameValue);
                if (textView != null) {
                    // The name row copies the nickname view's text, so it shows the same username
                    // fallback.
                    textView.setText(textNickname.getText());
                }
                TextView textView2 = (TextView) view.findViewById(R.id.textBirthdayValue);
                if (textView2 != null) {
                    String birthdate = personalInfoUiState.birthdate;
                    if (StringsKt.isBlank(birthdate)) {
                        // A blank birthday, gender or email shows the personal_info_not_set
                        // string; getClass throws if getString returned null.
                        birthdate = personalInfoFragment.getString(R.string.personal_info_not_set);
                        birthdate.getClass();
                    }
                    textView2.setText(birthdate);
                }
                TextView textView3 = (TextView) view.findViewById(R.id.textGenderValue);
                if (textView3 != null) {
                    String gender = personalInfoUiState.gender;
                    if (StringsKt.isBlank(gender)) {
                        gender = personalInfoFragment.getString(R.string.personal_info_not_set);
                        gender.getClass();
                    }
                    textView3.setText(gender);
                }
                TextView textView4 = (TextView) view.findViewById(R.id.textEmailValue);
                if (textView4 != null) {
                    String email = personalInfoUiState.email;
                    if (StringsKt.isBlank(email)) {
                        email = personalInfoFragment.getString(R.string.personal_info_not_set);
                        email.getClass();
                    }
                    textView4.setText(email);
                }
                String str = currentUser.avatar;
                // A blank avatar URL shows the default drawable directly; otherwise loadImage gets
                // the URL and the same drawable twice.
                if (StringsKt.isBlank(str)) {
                    ((FragmentPersonalInfoBinding) personalInfoFragment.getBinding()).imageAvatar.setImageResource(R.drawable.ic_mine_default_avatar);
                } else {
                    CoroutineBuildersKt.loadImage(((FragmentPersonalInfoBinding) personalInfoFragment.getBinding()).imageAvatar, str, num, num);
                }
                // The avatar stays disabled while an update is running. The nickname text and the
                // nickname row share isUpdatingNickname, and the logout button uses isLoggingOut.
                binding.imageAvatar.setEnabled(!personalInfoUiState.isAvatarBusy());
                binding.textNickname.setEnabled(!z);
                binding.layoutNickname.setEnabled(!z);
                binding.buttonLogout.setEnabled(!personalInfoUiState.isLoggingOut);
                return unit;
            default:
                // Handles a one-off screen event.
                final PersonalInfoEvent eventState2 = (PersonalInfoEvent)this.action;
                ResultKt.throwOnFailure(obj);
                // Events are matched in order, singletons by equality and two data types by
                // instanceof; the first match wins.
                final boolean zIsBack = Intrinsics.areEqual(eventState2, NavigateBack.INSTANCE);
                final PersonalInfoFragment personalInfoFragment2 = this.fragment;
                if (zIsBack) {
                    NavHostFragment.findNavController(personalInfoFragment2).popBackStack();
                } else if (Intrinsics.areEqual(eventState2, ShowAvatarPicker.INSTANCE)) {
                    // The sheet is seeded with the avatar from the ViewModel's current state
                    // value, not from this event.
                    final String str2 = ((PersonalInfoUiState)personalInfoFragment2.getViewModel().getUiState().getValue()).profile.avatar;

                    // A click on the add-avatar entry calls the fragment's showAvatarPicker, and a
                    // chosen avatar goes to the ViewModel's updateAvatarFromUrl.
                    MenuActionRef listener = new MenuActionRef(0, personalInfoFragment2, PersonalInfoFragment.class, "showAvatarPicker", "showAvatarPicker()V", 0, 9);
                    final FunctionRef lmVar = new FunctionRef(1, personalInfoFragment2.getViewModel(), ImageEditViewModel.class, "updateAvatarFromUrl", "updateAvatarFromUrl(Ljava/lang/String;)V", 0, 3);

                    String str22 = str2;
                    // This throws NullPointerException when the profile has no avatar, so the
                    // sheet is not shown in that case.
                    str2.getClass();

                    PersonalInfoFragment personalInfoFragment3 = personalInfoFragment2;
                    FragmentManager fragmentManager2 = personalInfoFragment3.getChildFragmentManager();
                    fragmentManager2.getClass();
                    // The tag lookup stops a repeated event from stacking a second avatar sheet
                    // while one is still attached.
                    if (fragmentManager2.findFragmentByTag("AvatarSelectBottomSheet") == null) {
                        AvatarSelectDialog avatarSelectDialog = new AvatarSelectDialog();
                        avatarSelectDialog.currentAvatarUrl = str22;
                        avatarSelectDialog.setOnAddAvatarClick(listener);
                        avatarSelectDialog.setOnAvatarSelected(lmVar);
                        avatarSelectDialog.show(fragmentManager2, "AvatarSelectBottomSheet");
                    }
                } else if (eventState2 instanceof EditNickname) {
                    // The nickname is trimmed and a blank result becomes "": " Ann " gives "Ann",
                    // and "   " gives "".
                    String strW = StringsKt.trim(((EditNickname)eventState2).nickname).toString();
                    if (StringsKt.isBlank(strW)) {
                        strW = null;
                    }
                    if (strW == null) {
                        strW = "";
                    }
                    ContinuationLambda continuationLambda2 = new ContinuationLambda(4, personalInfoFragment2);
                    // requireContext throws if the fragment is not attached, so this event must
                    // arrive while it is attached.
                    CoroutineBuildersKt.showTextInputDialog(personalInfoFragment2.requireContext(), personalInfoFragment2.getViewLifecycleOwner(), "", strW, continuationLambda2);
                } else if (Intrinsics.areEqual(eventState2, CloseNicknameEditor.INSTANCE)) {
                    // This event and NicknameUpdated only write an error-level log line with tag
                    // MISS and change no view.
                    Log.e("MISS", "close nickname editor");
                } else if (Intrinsics.areEqual(eventState2, ClearPendingAvatar.INSTANCE)) {
                    File file = personalInfoFragment2.avatarFile;
                    if (file != null) {
                        // The file is deleted only if it exists, and the result of delete is
                        // ignored. Both fields are cleared either way, and the cameraFile file is
                        // left on disk.
                        File file2 = file.exists() ? file : null;
                        if (file2 != null) {
                            file2.delete();
                        }
                    }
                    personalInfoFragment2.avatarFile = null;
                    personalInfoFragment2.cameraFile = null;
                } else if (Intrinsics.areEqual(eventState2, NicknameUpdated.INSTANCE)) {
                    Log.e("MISS", "nickname updated");
                } else if (Intrinsics.areEqual(eventState2, OpenAboutUs.INSTANCE)) {
                    NavController navControllerK = NavHostFragment.findNavController(personalInfoFragment2);
                    // bundleOf with no pairs gives an empty Bundle, so the destination gets no
                    // arguments; OpenLogin and OpenDeleteAccount do the same.
                    Bundle bundleE = CollectionFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    navControllerK.getClass();
                    navControllerK.navigate(R.id.action_personalInfoFragment_to_aboutUsFragment, bundleE);
                } else if (Intrinsics.areEqual(eventState2, ShowChangePassword.INSTANCE)) {
                    final PersonalInfoCallback j02Var4 = new PersonalInfoCallback(personalInfoFragment2, 3);
                    final PersonalInfoFragment personalInfoFragment4 = personalInfoFragment2;
                    FragmentManager fragmentManager3 = personalInfoFragment4.getChildFragmentManager();
                    fragmentManager3.getClass();
                    // The same tag guard as for the avatar sheet applies, and the sheet receives
                    // the PersonalInfoCallback built with 3 through injectedDependency.
                    if (fragmentManager3.findFragmentByTag("ChangePasswordBottomSheet") == null) {
                        ChangePasswordDialogFragment changePasswordDialogFragment = new ChangePasswordDialogFragment();
                        changePasswordDialogFragment.injectedDependency = j02Var4;
                        changePasswordDialogFragment.show(fragmentManager3, "ChangePasswordBottomSheet");
                    }
                } else if (Intrinsics.areEqual(eventState2, ConfirmLogout.INSTANCE)) {
                    // Each string goes through getClass, so a null resource string throws before
                    // the dialog is built.
                    String str3 = personalInfoFragment2.getString(R.string.common_prompt);
                    str3.getClass();
                    String str4 = personalInfoFragment2.getString(R.string.mine_sure_logout);
                    str4.getClass();
                    String str5 = personalInfoFragment2.getString(R.string.common_cancel);
                    str5.getClass();
                    String str6 = personalInfoFragment2.getString(R.string.common_confirm);
                    str6.getClass();
                    PersonalInfoFragment personalInfoFragment5 = personalInfoFragment2;
                    // The confirm callback is a PersonalInfoCallback built with 0, distinct from
                    // the one built with 3 for the password sheet.
                    ConfirmDialogs.showConfirmDialog(personalInfoFragment5, str3, str4, str5, str6, new PersonalInfoCallback(personalInfoFragment5, 0), null, 192);
                } else if (Intrinsics.areEqual(eventState2, OpenLogin.INSTANCE)) {
                    NavController navControllerK3 = NavHostFragment.findNavController(personalInfoFragment2);
                    Bundle bundleE3 = CollectionFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    navControllerK3.getClass();
                    navControllerK3.navigate(R.id.action_personalInfoFragment_to_loginFragment, bundleE3);
                } else if (Intrinsics.areEqual(eventState2, OpenDeleteAccount.INSTANCE)) {
                    NavController navControllerK4 = NavHostFragment.findNavController(personalInfoFragment2);
                    Bundle bundleE4 = CollectionFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    navControllerK4.getClass();
                    navControllerK4.navigate(R.id.action_personalInfoFragment_to_deleteAccountFragment, bundleE4);
                } else if (eventState2 instanceof PayloadEvent) {
                    // A PayloadEvent carries data, so its payload is handed to the fragment
                    // instead of being matched by identity.
                    personalInfoFragment2.handlePayload(((PayloadEvent)eventState2).payload);
                } else {
                    // Any other event reaches noWhenBranchMatched; if that call returns, the
                    // method returns null instead of Unit.
                    ExceptionThrower.noWhenBranchMatched();
                    unit = null;
                }
                return unit;
        }
    }
}
