package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelKt;

import com.talvirio.inkco.feature.startup.OnboardingFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several screens. With a popup, index 0..3 dismisses the album photo
 * popup and runs its delete, copy, move or select action. Kind 9 is the onboarding "Start now"
 * button: it marks onboarding done.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionClickListener(AlbumPhotoActionPopup popup, int index) {
        this(index, popup);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9: {
                OnboardingViewModel model = (OnboardingViewModel) ((OnboardingFragment) this.target).viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new OnboardingCompletionUpdater(model, null, 0));
                return;
            }
            default: {
                AlbumPhotoActionPopup popup = (AlbumPhotoActionPopup) this.target;
                Object action;
                switch (this.kind) {
                    case 0:
                        action = popup.firstAction;
                        break;
                    case 1:
                        action = popup.secondAction;
                        break;
                    case 2:
                        action = popup.thirdAction;
                        break;
                    default:
                        action = popup.fourthAction;
                        break;
                }
                // The popup is closed before the action runs, as the other popup handlers do.
                ((PopupWindow) popup.popupWindow).dismiss();
                ((Function0) action).invoke();
                return;
            }
        }
    }
}
