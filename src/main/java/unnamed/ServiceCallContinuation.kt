package unnamed

internal fun sendEmailCode(repository: VerificationRepository, email: String, code: String): suspend () -> Any? =
    { repository.service.sendCode("email", email, code) }

internal fun fetchShareMembers(
    body: ShareInfoBody,
    token: String,
    id: Long?,
): suspend () -> Any? =
    { body.api.getShareMembers(token, id) }
