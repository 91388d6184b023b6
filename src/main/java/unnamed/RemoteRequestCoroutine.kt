/*
 * These SyncRepository extensions pass invitation-code lookup and share removal unchanged to api.
 */
package unnamed

suspend fun SyncRepository.fetchInvitationCode(
    deviceId: String,
    shareId: String,
    type: Long?,
) = api.getInvitationCode(deviceId, shareId, type)
suspend fun SyncRepository.deleteShare(
    deviceId: String,
    shareId: String,
    type: Long?,
) = api.removeShare(deviceId, shareId, type)
