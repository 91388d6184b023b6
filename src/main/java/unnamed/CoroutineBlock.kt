package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine blocks of the screens, chosen by kind: 4 saves a device's new name (DeviceNameViewModel:
 * the server rename, then the stored name), lowers the saving flag and reports RenameSuccess or
 * RenameFailure.
 */
class CoroutineBlock(
    @JvmField val owner: Any,
    @JvmField val name: String,
    @JvmField val deviceSn: String,
    @JvmField val tenantId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                val viewModel = owner as DeviceNameViewModel
                val result = viewModel.repository.renameDevice(name, deviceSn, tenantId)
                viewModel.enabledState.value = false
                when (result) {
                    is Result.Success -> viewModel.events.emit(RenameSuccess.INSTANCE)
                    is Result.Failure -> viewModel.events.emit(RenameFailure(result.message))
                }
            }
            else -> throw IllegalStateException("No coroutine block of kind $kind")
        }
    }
}
