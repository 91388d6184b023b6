package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import com.talvirio.inkco.feature.device.share.DeviceShareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The confirm action of a dialog. Kind 2, on the device share page: removes the member whose user
 * id is the argument from the device shown, then reloads the members; a failure is shown as an
 * error event.
 */
public final class DialogAction implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DialogAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Unit invoke() {
        DeviceShareFragment fragment = (DeviceShareFragment) this.target;
        DeviceShareState viewModel = (DeviceShareState) fragment.viewModel.getValue();
        String userId = StringsKt.trim((String) this.argument).toString();
        String sn = StringsKt.trim((String) viewModel.nameFlow.getValue()).toString();
        DeviceInfo device = ((DeviceShareUiState) viewModel.uiState.getValue()).device;
        // A tenant id that is not a number is sent as none, as the member request does.
        Long tenantId = device != null && device.tenantId != null ? StringsKt.toLongOrNull(StringsKt.trim(device.tenantId).toString()) : null;
        ShareMemberRemoval.removeShareMember(ViewModelScopes.scopeOf(viewModel), viewModel.deviceRepository, viewModel.errorMapper, sn, userId, tenantId,
                () -> {
                    // The members are asked for again, as when the page opened.
                    CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(viewModel), null, new MultiTaskSuspendLambda(viewModel, sn, null, 18), 3);
                    return Unit.INSTANCE;
                },
                message -> {
                    ChannelsKt.trySendBlocking(viewModel.events, new ShareErrorEvent(message));
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
