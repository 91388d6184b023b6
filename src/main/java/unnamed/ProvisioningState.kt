package unnamed

/**
 * The provisioning screen's state: the stage, the current step, the error of a failed run and
 * whether a reconnect is in progress. Kotlin, since the controller copies it with named arguments.
 */
data class ProvisioningState(
    @JvmField val state: ConfigState,
    @JvmField val step: ConnectionTarget,
    @JvmField val error: DeviceConnectionError?,
    @JvmField val isLoading: Boolean,
)
