package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.LifecycleOwnerKt;

import com.talvirio.inkco.feature.mine.personal.PersonalInfoFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirm actions of the personal info page's camera permission prompts: 4 opens the app's
 * page of the system settings; 5 and 6 ask for the camera permission (or open the camera when it
 * is already granted).
 */
public final class PersonalInfoAction implements Function0<Unit> {
    public final PersonalInfoFragment fragment;
    public final int kind;

    public PersonalInfoAction(PersonalInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (this.kind == 4) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null));
            this.fragment.startActivity(intent);
            return Unit.INSTANCE;
        }
        CameraPermissionFlow flow = new CameraPermissionFlow(this.fragment);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> flow.requestCameraPermission(continuation));
        return Unit.INSTANCE;
    }
}
