package unnamed;

/**
 * Kind 0 collects connection states. Any other kind collects j33 events. Nothing happens once r is
 * set or the cloud state is already SUCCESS.
 */
public final class DeviceSetupHandler implements FlowCollector2 {
    public final int kind;
    public final ProvisioningController viewModel;

    public DeviceSetupHandler(ProvisioningController provisioningController, int i) {
        this.kind = i;
        this.viewModel = provisioningController;
    }

    @Override
    public final Object e(Object obj, c10 continuation) {
        int i = this.kind;
        ConfigState success = ConfigState.SUCCESS;
        ProvisioningController viewModel = this.viewModel;
        qv2 unit = qv2.a;
        switch (i) {
            case 0:
                ConnectionState2 containerConnector = (ConnectionState2) obj;
                if (viewModel.r) {
                    break;
                } else {
                    CloudState cloudState = (CloudState) viewModel.f.j();
                    if (cloudState.a != success) {
                        // s72, ValueHolderBase and DisconnectedState call j() unless s is set.
                        // Connecting, u72 and v72 states are ignored. Any other state throws.
                        if (!(containerConnector instanceof s72) && !(containerConnector instanceof ValueHolderBase) && !Objects2.b(containerConnector, DisconnectedState.a)) {
                            if ((containerConnector instanceof ConnectingState) || (containerConnector instanceof u72) || (containerConnector instanceof v72)) {
                                break;
                            } else {
                                ExceptionThrower.throwUnexpectedCase();
                                return null;
                            }
                        } else if (!viewModel.s) {
                            viewModel.j();
                            break;
                        }
                    }
                }
                break;
            default:
                j33 event = (j33) obj;
                if (viewModel.r) {
                    break;
                } else {
                    CloudState cloudState2 = (CloudState) viewModel.f.j();
                    // g33 is ignored. h33 and i33 only move to their setup step.
                    if (cloudState2.a != success && !Objects2.b(event, g33.a)) {
                        if (Objects2.b(event, h33.a)) {
                            viewModel.updateStep(ConnectionTarget.RESET_DEVICE_NETWORK);
                            break;
                        } else if (Objects2.b(event, i33.a)) {
                            viewModel.updateStep(ConnectionTarget.CONNECT_DEVICE_WIFI);
                            break;
                        } else if (event instanceof e33) {
                            // s is set first so later disconnects no longer call j(). Then the
                            // pending job t is cancelled and cleared, the step moves to
                            // CONNECT_CLOUD, and cloud sync starts.
                            viewModel.s = true;
                            d71 job = viewModel.t;
                            if (job != null) {
                                oy.d(job);
                            }
                            viewModel.t = null;
                            viewModel.updateStep(ConnectionTarget.CONNECT_CLOUD);
                            CoroutineBuildersKt.F(CollectionFactory.r(viewModel), null, new CloudSyncCoroutine(viewModel, null, 0), 3);
                            break;
                        } else if (event instanceof f33) {
                            ClientEvent choreographerEvent = ((f33) event).a;
                            v23 bluetoothEvent = v23.a;
                            // The v23 and z23 causes skip the error mapping and reach the j() call
                            // below unless s is set.
                            if (!choreographerEvent.equals(bluetoothEvent)) {
                                z23 otherBluetoothEvent = z23.a;
                                if (!choreographerEvent.equals(otherBluetoothEvent)) {
                                    if (choreographerEvent.equals(otherBluetoothEvent) || choreographerEvent.equals(bluetoothEvent)) {
                                        viewModel.failWith(DeviceConnectionError.BLUETOOTH_RECONNECT_FAILED);
                                        break;
                                    } else if (choreographerEvent.equals(y23.a) || (choreographerEvent instanceof b33) || (choreographerEvent instanceof PostConfigurationFailed)) {
                                        viewModel.failWith(DeviceConnectionError.DEVICE_CONFIGURATION_FAILED);
                                        break;
                                    } else if (choreographerEvent.equals(w23.a)) {
                                        viewModel.failWith(DeviceConnectionError.DEVICE_WIFI_FAILED);
                                        break;
                                    } else if (choreographerEvent.equals(x23.a)) {
                                        viewModel.failWith(DeviceConnectionError.DEVICE_WIFI_TIMEOUT);
                                        break;
                                    } else if ((choreographerEvent instanceof c33)) {
                                        viewModel.failWith(DeviceConnectionError.UNKNOWN);
                                        break;
                                    } else {
                                        ExceptionThrower.throwUnexpectedCase();
                                        return null;
                                    }
                                }
                            }
                            if (!viewModel.s) {
                                viewModel.j();
                                break;
                            }
                        } else {
                            // Any other event type throws.
                            ExceptionThrower.throwUnexpectedCase();
                            return null;
                        }
                    }
                }
        }
        return unit;
    }
}
