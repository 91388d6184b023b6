package unnamed

/**
 * Wraps account API calls into Result; a response counts as success only when its code is "0".
 */
class AuthRepository(
    val api: AccountApi,
    val sessionStore: SessionStore,
    val localDatabase: LocalDatabase,
) {
    suspend fun logIn(
        account: String,
        password: String,
    ): Result<Unit> {
        // The first session value is used; a missing or blank token fails with INVALID_INPUT
        // before any request is sent.
        val token =
            awaitFirst(sessionStore.session)
                .accessToken
                ?.takeIf { it.isNotBlank() }
                ?: return Result.Failure(
                    errorCode = ErrorCode.INVALID_INPUT,
                )

        val result = runSuspendForResultAlt { api.logIn(token, account, password) }
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val response =
                    result.data
                        ?: return Result.Failure(
                            errorCode = ErrorCode.OPERATION_FAILED,
                        )
                val primitive = response.code?.asPrimitive()
                // An absent code or a null primitive becomes null, which falls into the failure
                // branch.
                val code = if (primitive != null && primitive !is NullPrimitive) primitive.content else null
                val message = response.message
                // "0" marks a successful response
                when (code) {
                    "0" -> Result.Success(
                        message.orEmpty(),
                        Unit,
                    )
                    else -> Result.Failure(
                        message = message.takeUnless { it.isNullOrBlank() }.orEmpty(),
                        errorCode = ErrorCode.OPERATION_FAILED,
                    )
                }
            }
        }
    }

    suspend fun register(
        account: String,
        password: String,
    ): Result<Unit> {
        val result = runSuspendForResultAlt { api.register(account, password) }
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val response =
                    result.data
                        ?: return Result.Failure(
                            errorCode = ErrorCode.OPERATION_FAILED,
                        )
                val primitive = response.code?.asPrimitive()
                val code = if (primitive != null && primitive !is NullPrimitive) primitive.content else null
                val message = response.message
                when (code) {
                    "0" -> Result.Success(
                        message.orEmpty(),
                        Unit,
                    )
                    else -> Result.Failure(
                        message = message.takeUnless { it.isNullOrBlank() }.orEmpty(),
                        errorCode = ErrorCode.OPERATION_FAILED,
                    )
                }
            }
        }
    }

    suspend fun fetchProfile(): Result<List<*>> {
        val token =
            awaitFirst(sessionStore.session)
                .accessToken
                ?.takeIf { it.isNotBlank() }
                ?: return Result.Failure(
                    errorCode = ErrorCode.INVALID_INPUT,
                )

        val result = runSuspendForResultAlt { api.getProfile(token) }
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val response =
                    result.data
                        ?: return Result.Failure(
                            errorCode = ErrorCode.OPERATION_FAILED,
                        )
                val message = response.message
                val primitive = response.code?.asPrimitive()
                val code = if (primitive != null && primitive !is NullPrimitive) primitive.content else null
                // A missing data list succeeds as an empty list.
                when (code) {
                    "0" -> Result.Success(message.orEmpty(), response.data.orEmpty())
                    else -> Result.Failure(
                        message = message.takeUnless { it.isNullOrBlank() }.orEmpty(),
                        errorCode = ErrorCode.OPERATION_FAILED,
                    )
                }
            }
        }
    }

    /**
     * The caller supplies the request, so any status endpoint with this response shape can be
     * passed in.
     */
    suspend fun fetchStatus(call: suspend () -> StatusResponse?): Result<String> {
        val result = runSuspendForResultAlt(call)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val response =
                    result.data
                        ?: return Result.Failure(
                            errorCode = ErrorCode.OPERATION_FAILED,
                        )
                val message = response.message
                val primitive = response.code?.asPrimitive()
                val code = if (primitive != null && primitive !is NullPrimitive) primitive.content else null
                if (code != "0") {
                    return Result.Failure(
                        message = message.takeUnless { it.isNullOrBlank() }.orEmpty(),
                        errorCode = ErrorCode.OPERATION_FAILED,
                    )
                }
                // Surrounding whitespace is trimmed, so a whitespace-only status counts as missing
                // and fails.
                val status = response.data?.status?.trim().orEmpty()
                if (status.isBlank()) {
                    Result.Failure(
                        errorCode = ErrorCode.OPERATION_FAILED,
                    )
                } else {
                    Result.Success(message.orEmpty(), status)
                }
            }
        }
    }

    suspend fun authenticate(account: String, password: String): Result<LoginData> {
        // Unlike the other calls, this uses runSuspendForResult, whose result carries its own
        // message and numeric code.
        val result = runSuspendForResult { api.authenticate(account, password) }
        return when (result) {
            is Result.Success -> {
                val data =
                    result.data
                        ?: return Result.Failure(
                            message = "Login response data is empty",
                        )
                // The session is stored only on success with data, so later token-based calls can
                // read it.
                sessionStore.saveSession(data.toSession())

                Result.Success(result.message, data)
            }
            // code 4002 is reported as invalid input
            is Result.Failure ->
                if (result.code != 4002) {
                    result
                } else {
                    // The server message is not carried over; only the code and exception are
                    // kept.
                    Result.Failure(
                        code = result.code,
                        errorCode = ErrorCode.INVALID_INPUT,
                        exception = result.exception,
                    )
                }
        }
    }

    suspend fun logOut(): Result<Unit> {
        return try {
            // The session is cleared before the local store, so a failure while clearing the store
            // still leaves the session cleared.
            sessionStore.clear()
            updateStore(localDatabase.store) { it.clear() }
            Result.Success(Unit)
        } catch (e: Throwable) {
            val message =
                e.message
                    ?.takeUnless(String::isBlank)
                    ?: "Failed to log out"
            Result.Failure(
                message = message,
            )
        }
    }

    suspend fun requestCode(account: String): Result<Unit> {
        // The payload is dropped; only the server message is kept.
        val result = runSuspendForResult { api.requestCode(account) }
        return when (result) {
            is Result.Success -> Result.Success(result.message, Unit)
            is Result.Failure -> result
        }
    }

    suspend fun verifyCode(account: String, code: String): Result<Unit> {
        val result = runSuspendForResult { api.verify(account, code) }
        return when (result) {
            is Result.Success -> Result.Success(result.message, Unit)
            is Result.Failure -> result
        }
    }
}
