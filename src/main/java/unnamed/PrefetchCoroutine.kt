package unnamed

import kotlinx.coroutines.flow.collectLatest

// DeviceBindViewModel 中启动的协程体

/** 执行存储的缓存清理，完成后发送事件 */
internal suspend fun DeviceBindViewModel.clearCacheAndNotify() {
    deviceStore.clearCache()
    // The event is sent only after clearCache returns. If clearCache throws, no event goes out.
    eventChannel.send(DeviceBindEffect.CacheCleared)
}

/** 执行存储的全部清理，完成后发送事件 */
internal suspend fun DeviceBindViewModel.clearAllAndNotify() {
    deviceStore.clearAll()
    eventChannel.send(DeviceBindEffect.AllCleared)
}

/** 持续收集会话状态，不会正常返回 */
internal suspend fun DeviceBindViewModel.observeSessionState() {
    deviceStore.connectionFlow.collect { onSessionState(it as ConnectionState2) }
}

/** 持续收集仓库事件，不会正常返回 */
internal suspend fun DeviceBindViewModel.observeRepositoryEvents() {
    repository.events.collect { onRepositoryEvent(it) }
}

/** 收集仓库状态，新值到来时取消对旧值的处理 */
internal suspend fun DeviceBindViewModel.observeRepositoryState() {
    // A newer state cancels the running onRepositoryState, so that handler must cope with being
    // stopped midway.
    repository.state.collectLatest { onRepositoryState(it) }
}

/**
 * 会话状态: once the frame being bound is connected over BluFi, it is looked up on the server by
 * its serial (code) and the Wi-Fi selection opens; a failed connect is reported.
 */
internal suspend fun DeviceBindViewModel.onSessionState(state: ConnectionState2) {
    val address = pendingCode ?: return
    when (state) {
        is ConnectedState -> {
            val request = state.info.request
            if (!request.address.equals(address, ignoreCase = true)) return
            pendingCode = null
            errorState.value = request.address
            val sn = code ?: request.name.removePrefix("IJ_").trim()
            val device = when (val result = preferences.fetchDevicesBySn(sn)) {
                is Result.Success -> result.data?.firstOrNull()
                is Result.Failure -> null
            }
            errorState.value = null
            if (device == null) {
                eventChannel.send(DeviceNotFoundEvent(sn))
            } else {
                eventChannel.send(WifiSelectNavigation(request.address, request.name, device.tenantId, device.id))
            }
        }
        is FailedState -> {
            if (!state.request.address.equals(address, ignoreCase = true)) return
            pendingCode = null
            eventChannel.send(ConnectTimeoutEvent(address))
        }
        else -> Unit
    }
}

/** 仓库事件: a scan error goes to the screen. */
internal fun DeviceBindViewModel.onRepositoryEvent(error: Any?) {
    eventChannel.trySend(ScanErrorEvent(error as ScanError))
}
