@file:JvmName("ShareMemberRemoval")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Removes the member [userId] from the shared device [sn] (of tenant [tenantId]) in [scope]; then
 * reloads the stored frames and runs [onRemoved], or hands the failure's message to [onError].
 * Kotlin, since the repository call suspends.
 */
fun removeShareMember(
    scope: CoroutineScope,
    repository: SyncRepository,
    resolver: ErrorMessageResolver,
    sn: String,
    userId: String,
    tenantId: Long?,
    onRemoved: () -> Unit,
    onError: (String) -> Unit,
) {
    scope.launch {
        when (val result = repository.validateToken(sn, userId, tenantId)) {
            is Result.Success -> {
                repository.refreshItems("-2")
                onRemoved()
            }
            is Result.Failure -> onError(resolver.getErrorMessage(result))
        }
    }
}
