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
    session.state.collect { onSessionState(it) }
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
