/*
 * Builds suspend lambdas that capture a service and its arguments, deferring each request until a
 * caller invokes them.
 */
package unnamed

internal fun sendEmailCode(repository: AccountRepository, email: String, code: String): suspend () -> Any? =
    { repository.service.getDeactivateToken(mapOf("email" to email, "code" to code)) }

internal fun fetchShareMembers(
    body: SyncRepository,
    token: String,
    id: Long?,
): suspend () -> Any? =
    { body.api.getShareMembers(token, id) }
