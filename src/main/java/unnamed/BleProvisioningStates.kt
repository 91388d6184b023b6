package unnamed

/*
 * States the provisioning collectors (CloudSyncCoroutine.kt) publish about the frames found and
 * the provisioning outcome. Kotlin, since the collectors build them with named arguments and
 * match the scan states with `is`.
 */

/** Where the search for frames stands. */
enum class FetchState {
    SCANNING,
    FOUND,
}

/** A frame found by the search. */
data class DiscoveredDevice(
    @JvmField val address: String,
    @JvmField val name: String,
    @JvmField val deviceType: Int,
)

/** The search state with the frames found so far. */
data class BleState(
    @JvmField val fetchState: FetchState,
    @JvmField val devices: List<DiscoveredDevice> = emptyList(),
)

/** The provisioning outcome a collector reports. */
data class ProvisionState(@JvmField val state: ConfigState)

/** A frame as a scan reports it. */
class ScanNetwork(private val deviceAddress: String, private val deviceName: String, private val type: Int) {
    fun getAddress(): String = deviceAddress

    fun getName(): String = deviceName

    fun getDeviceType(): Int = type
}

/** The outcome of a scan for frames. */
sealed class ScanState {
    class Found(@JvmField val networks: List<ScanNetwork>) : ScanState()

    object Error : ScanState()
}
