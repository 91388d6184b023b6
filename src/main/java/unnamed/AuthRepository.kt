/*
 * Wraps the account endpoints of api into Result values for sign-in, sign-up, password changes and
 * session handling. Most calls run through runSuspendForResultAlt, unwrap the response body and
 * treat a code whose text is "0" as success. Any other code becomes OPERATION_FAILED carrying the
 * server message. Calls that need authorization first read the access token from sessionStore.
 * authenticate is the only method here that writes the session, and logOut clears it along with
 * localDatabase's preference store.
 */
package unnamed

import android.os.Build
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class AuthRepository(
    val api: AccountApi,
    val sessionStore: PreferenceStore,
    val localDatabase: LocalDatabase,
) {
    suspend fun logIn(
        account: String,
        password: String,
    ): Result<Unit> {
        // Reads the current session once; a missing or blank access token ends the call with
        // INVALID_INPUT before any request is sent.
        val token =
            sessionStore.session.first()
                .accessToken
                ?.takeIf { it.isNotBlank() }
                ?: return Result.Failure(
                    errorCode = ErrorCode.INVALID_INPUT,
                )

        // Sends the stored token, account and password to api.changePassword; a failed call is
        // returned unchanged.
        val result = runSuspendForResultAlt { api.changePassword(token, account, password) }
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                // A success without a body still counts as OPERATION_FAILED.
                val response =
                    result.data
                        ?: return Result.Failure(
                            errorCode = ErrorCode.OPERATION_FAILED,
                        )
                val primitive = response.code?.jsonPrimitive
                // Takes the primitive's text, so a JSON number 0 and a string "0" both give "0",
                // while a missing or JSON null code gives null and falls into the failure branch.
                val code = if (primitive != null && primitive !is JsonNull) primitive.content else null
                // A null message becomes an empty string on success, and a null or blank one
                // becomes an empty string on failure.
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
        val result = runSuspendForResultAlt { api.signUp(account, password) }
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val response =
                    result.data
                        ?: return Result.Failure(
                            errorCode = ErrorCode.OPERATION_FAILED,
                        )
                // This answer carries its code as a number.
                val code = response.code.toString()
                val message = response.message
                // Only a string form of exactly "0" succeeds; any other value, such as 0.0 or 1,
                // takes the failure branch.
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
            sessionStore.session.first()
                .accessToken
                ?.takeIf { it.isNotBlank() }
                ?: return Result.Failure(
                    errorCode = ErrorCode.INVALID_INPUT,
                )

        // Fetches the account list with the stored token; on code "0" a missing data list becomes
        // an empty list rather than a failure.
        val result = runSuspendForResultAlt { api.getMyAccounts(token) }
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val response =
                    result.data
                        ?: return Result.Failure(
                            errorCode = ErrorCode.OPERATION_FAILED,
                        )
                val message = response.message
                val primitive = response.code?.jsonPrimitive
                val code = if (primitive != null && primitive !is JsonNull) primitive.content else null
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
     * Takes the request as a lambda, so any call returning StatusResponse shares this parsing;
     * runSuspendForResultAlt runs it.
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
                val primitive = response.code?.jsonPrimitive
                val code = if (primitive != null && primitive !is JsonNull) primitive.content else null
                if (code != "0") {
                    return Result.Failure(
                        message = message.takeUnless { it.isNullOrBlank() }.orEmpty(),
                        errorCode = ErrorCode.OPERATION_FAILED,
                    )
                }
                // A code of "0" is not enough: the status is trimmed, and a missing or
                // whitespace-only status such as "  " fails without a message.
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

    suspend fun authenticate(account: String, password: String): Result<LoginResponse> {
        // Posts the credentials with grant type "password", the fixed scope and client id, and the
        // device model, which is empty if absent.
        val result = runSuspendForResult { api.loginWithPassword(account, password, "password", "password", SCOPE, CLIENT_ID, Build.MODEL.orEmpty()) }
        return when (result) {
            is Result.Success -> {
                val data =
                    result.data
                        ?: return Result.Failure(
                            message = "Login response data is empty",
                        )
                // The session is stored before success is returned, so anything reading
                // sessionStore after this call sees the new tokens.
                sessionStore.saveSession(data.toSession())

                Result.Success(result.message, data)
            }
            // code 4002 is reported as invalid input
            is Result.Failure ->
                if (result.code != 4002) {
                    result
                } else {
                    // The rebuilt failure keeps the code and exception but not the original
                    // message; failures with any other code pass through unchanged.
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
            // Clears the session first and then every key in localDatabase's preference store; if
            // the first step throws, the second is skipped.
            sessionStore.clear()
            localDatabase.store.edit { it.clear() }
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
        // Asks the server to send a code to the account; on success only the message is kept.
        val result = runSuspendForResult { api.loginWithSms(account) }
        return when (result) {
            is Result.Success -> Result.Success(result.message, Unit)
            is Result.Failure -> result
        }
    }

    suspend fun verifyCode(account: String, code: String): Result<Unit> {
        // Uses the same endpoint as authenticate but with grant type "sms" and the code in the
        // password slot; the returned tokens are dropped, so no session is stored here.
        val result = runSuspendForResult { api.loginWithPassword(account, code, "sms", "password", SCOPE, CLIENT_ID, Build.MODEL.orEmpty()) }
        return when (result) {
            is Result.Success -> Result.Success(result.message, Unit)
            is Result.Failure -> result
        }
    }

    /** Exchanges the code e-mailed for a password change for the token that allows setting one. */
    suspend fun passwordResetToken(email: String, code: String): Result<String> {
        val result = runSuspendForResultAlt { api.requestPasswordChangeCode(code, "EMAIL", email) }
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val response = result.data ?: return Result.Failure(errorCode = ErrorCode.OPERATION_FAILED)
                val primitive = response.code?.jsonPrimitive
                val status = if (primitive != null && primitive !is JsonNull) primitive.content else null
                // The token is read from a "token" key only when data is a JSON object; any other
                // shape, a missing key or a JSON null leaves token null.
                val token = (response.data as? JsonObject)?.get("token")?.jsonPrimitive?.contentOrNull
                // Success needs both code "0" and a non-blank token; unlike the other methods, a
                // whitespace-only server message is passed on as is.
                if (status == "0" && !token.isNullOrBlank()) Result.Success(response.message.orEmpty(), token)
                else Result.Failure(message = response.message.orEmpty(), errorCode = ErrorCode.OPERATION_FAILED)
            }
        }
    }

    /** Sets a new password with the token from [passwordResetToken]. */
    suspend fun setPasswordByToken(token: String, password: String): Result<Unit> {
        val result = runSuspendForResultAlt { api.changePasswordByToken(password, token) }
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val response = result.data ?: return Result.Failure(errorCode = ErrorCode.OPERATION_FAILED)
                val primitive = response.code?.jsonPrimitive
                val status = if (primitive != null && primitive !is JsonNull) primitive.content else null
                // Only the code is checked; any data in the response is ignored.
                if (status == "0") Result.Success(response.message.orEmpty(), Unit)
                else Result.Failure(message = response.message.orEmpty(), errorCode = ErrorCode.OPERATION_FAILED)
            }
        }
    }

    /**
     * toSession turns the relative expiry into an absolute time in milliseconds: expiresIn 3600
     * read at 1,000,000 ms gives 1,000,000 + 3,600,000 = 4,600,000.
     */
    private companion object {
        /** The OAuth2 client the app signs in as, and the scope it asks for. */
        const val CLIENT_ID = "inkco-app"
        const val SCOPE = "openid"

        /** The session kept after signing in; expires_in counts seconds from now. */
        fun LoginResponse.toSession(): SessionInfo =
            SessionInfo(accessToken, refreshToken, idToken, System.currentTimeMillis() + expiresIn * 1000L)
    }
}
