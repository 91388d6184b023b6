/*
 * Turns connection and configuration events from a device setup into actions on a
 * ProvisioningController: setup steps through updateStep, errors through failWith, reconnect()
 * calls, or the start of cloud sync. Each emit reads the controller's closed and retrying flags
 * and the current state from stateFlow. Within this class, only the success event writes
 * controller fields: it sets retrying and clears reconnectJob. Events of an unlisted type throw
 * through ExceptionThrower.throwUnexpectedCase, but only while the controller is open and not yet
 * at SUCCESS.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Kind 0 collects connection states. Any other kind collects the session's configuration results
 * (scanFlow). Nothing happens once closed is set or the state is already SUCCESS.
 */
public final class DeviceSetupHandler implements FlowCollector2 {
    public final int kind;
    public final ProvisioningController viewModel;

    public DeviceSetupHandler(ProvisioningController provisioningController, int i) {
        this.kind = i;
        this.viewModel = provisioningController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        ConfigState success = ConfigState.SUCCESS;
        ProvisioningController viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The cast means kind 0 must only receive ConnectionState2 values.
                ConnectionState2 containerConnector = (ConnectionState2) obj;
                // A closed controller makes every emit a no-op, so even a value that would
                // otherwise throw is ignored.
                if (viewModel.closed) {
                    break;
                } else {
                    // The state is read fresh on each emit, so a move to SUCCESS between two
                    // events takes effect at once.
                    ProvisioningState cloudState = (ProvisioningState) viewModel.stateFlow.j();
                    if (cloudState.state != success) {
                        // FailedState, ValueHolderBase and DisconnectedState call reconnect() unless retrying is
                        // set. Connecting, reconnecting and connected states are ignored. Any other
                        // state throws.
                        if (!(containerConnector instanceof FailedState) && !(containerConnector instanceof ValueHolderBase) && !Intrinsics.areEqual(containerConnector, DisconnectedState.INSTANCE)) {
                            if ((containerConnector instanceof ConnectingState) || (containerConnector instanceof ReconnectingState) || (containerConnector instanceof ConnectedState)) {
                                break;
                            } else {
                                ExceptionThrower.throwUnexpectedCase();
                                return null;
                            }
                        } else if (!viewModel.retrying) {
                            // Reached only while retrying is false; after ProvisioningSucceeded
                            // has set it, a FailedState falls through and does nothing.
                            viewModel.reconnect();
                            break;
                        }
                    }
                }
                break;
            default:
                // A ScanDoneState whose reason is a ProvisioningSucceeded is unwrapped and handled
                // exactly like a bare ProvisioningSucceeded; any other ScanDoneState is kept for
                // the error mapping below.
                Object event = obj instanceof ScanDoneState && ((ScanDoneState) obj).reason instanceof ProvisioningSucceeded
                        ? ((ScanDoneState) obj).reason : obj;
                if (viewModel.closed) {
                    break;
                } else {
                    ProvisioningState cloudState2 = (ProvisioningState) viewModel.stateFlow.j();
                    // The idle state is ignored. The configuration being sent and the frame resetting its
                    // network only move to their setup step.
                    if (cloudState2.state != success && !Intrinsics.areEqual(event, ScanIdleState.INSTANCE)) {
                        if (Intrinsics.areEqual(event, PendingEvent.INSTANCE)) {
                            viewModel.updateStep(ConnectionTarget.RESET_DEVICE_NETWORK);
                            break;
                        } else if (Intrinsics.areEqual(event, ActiveEvent.INSTANCE)) {
                            viewModel.updateStep(ConnectionTarget.CONNECT_DEVICE_WIFI);
                            break;
                        } else if (event instanceof ProvisioningSucceeded) {
                            // retrying is set first so later disconnects no longer call reconnect().
                            // Then the pending reconnectJob is cancelled and cleared, the step moves to
                            // CONNECT_CLOUD, and cloud sync starts.
                            viewModel.retrying = true;
                            Job job = viewModel.reconnectJob;
                            if (job != null) {
                                oy.d(job);
                            }
                            viewModel.reconnectJob = null;
                            viewModel.updateStep(ConnectionTarget.CONNECT_CLOUD);
                            CoroutineBuildersKt.F(CollectionFactory.r(viewModel), null, new CloudSyncCoroutine(viewModel, null, 0), 3);
                            break;
                        } else if (event instanceof ScanDoneState) {
                            // A ProvisioningSucceeded reason never reaches here, because the
                            // success branch above catches it after unwrapping.
                            Object choreographerEvent = ((ScanDoneState) event).reason;
                            CancelEvent bluetoothEvent = CancelEvent.INSTANCE;
                            // A cancelled session and a missing client skip the error mapping and
                            // reach the reconnect() call below unless retrying is set.
                            if (!choreographerEvent.equals(bluetoothEvent)) {
                                ScanDoneReason otherBluetoothEvent = ScanDoneReason.INSTANCE;
                                if (!choreographerEvent.equals(otherBluetoothEvent)) {
                                    if (choreographerEvent.equals(otherBluetoothEvent) || choreographerEvent.equals(bluetoothEvent)) {
                                        viewModel.failWith(DeviceConnectionError.BLUETOOTH_RECONNECT_FAILED);
                                        break;
                                    } else if (choreographerEvent.equals(MissingCredentials.INSTANCE) || (choreographerEvent instanceof ProvisioningError) || (choreographerEvent instanceof PostConfigurationFailed)) {
                                        // A missing credential, a ProvisioningError and a
                                        // PostConfigurationFailed all report the same
                                        // configuration error, and each failWith branch breaks, so
                                        // a mapped failure never also triggers reconnect().
                                        viewModel.failWith(DeviceConnectionError.DEVICE_CONFIGURATION_FAILED);
                                        break;
                                    } else if (choreographerEvent.equals(WifiConnectFailed.INSTANCE)) {
                                        viewModel.failWith(DeviceConnectionError.DEVICE_WIFI_FAILED);
                                        break;
                                    } else if (choreographerEvent.equals(WifiConnectTimeout.INSTANCE)) {
                                        viewModel.failWith(DeviceConnectionError.DEVICE_WIFI_TIMEOUT);
                                        break;
                                    } else if ((choreographerEvent instanceof ClientEvent)) {
                                        // A ClientEvent reason that matched none of the cases
                                        // above reports UNKNOWN.
                                        viewModel.failWith(DeviceConnectionError.UNKNOWN);
                                        break;
                                    } else {
                                        // A reason outside every listed case throws instead of
                                        // being ignored.
                                        ExceptionThrower.throwUnexpectedCase();
                                        return null;
                                    }
                                }
                            }
                            // When retrying is already set, a cancelled or client-missing result
                            // ends with no action.
                            if (!viewModel.retrying) {
                                viewModel.reconnect();
                                break;
                            }
                        } else {
                            // Event types other than idle, pending, active, success and
                            // ScanDoneState throw here.
                            ExceptionThrower.throwUnexpectedCase();
                            return null;
                        }
                    }
                }
        }
        // Every path that does not throw ends here and returns Unit.
        return unit;
    }
}
