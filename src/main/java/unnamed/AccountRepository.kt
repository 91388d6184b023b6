/*
 * Runs the account calls of the back end (profile fetch and update, account deletion by token,
 * email and SMS codes) through runSuspendForResult and turns each reply into a Result, mostly with
 * Unit as data. Profile edits go through executeLocked, which reads the stored profile, applies a
 * change, sends it to the server and only on success saves it on the phone. The mutex makes these
 * edits run one after another. updateUserInfo fetches the profile, fills a blank nickname or email
 * from it and saves the result the same way, but without the lock.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AccountRepository(val service: ApiService, val scope: CoroutineScopeHolder) {
  /**
   * Only executeLocked takes this lock; the other methods call the server without it.
   */
  private val mutex = Mutex()

  /**
   * Fetches the signed-in user's profile from the server and stores it (displayName stays the
   * nickname unless blank), from continuation-passing code (MultiTaskSuspendLambda).
   */
  @Suppress("UNUSED_PARAMETER")
  fun fetchProfile(userId: String, displayName: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { updateUserInfo(displayName, "") }

  suspend fun fetchCancelCredential(credentialInput: suspend () -> ApiResponse<DeactivateTokenResponse>): Result<*> {
    return when (val r = runSuspendForResult(credentialInput)) {
      is Result.Failure -> r
      is Result.Success -> {
        // A null reply, a null token or one of only spaces all become "", which fails below before
        // any second call is made.
        val cred = (r.data as DeactivateTokenResponse?)?.token?.trim().orEmpty()
        // The deletion call runs only with a non-blank token, and its reply data is dropped.
        if (cred.isBlank()) Result.Failure(message = "注销凭证获取失败")
        else when (val dr = runSuspendForResult(cancelCredentialCallback(this, cred))) {
          is Result.Failure -> dr
          is Result.Success -> Result.Success(dr.message, Unit)
        }
      }
    }
  }

  suspend fun updateUserInfo(n: String, g: String): Result<*> {
    val fetched = when (val r = runSuspendForResult(fetchProfileCallback(this))) {
      is Result.Failure -> return r
      is Result.Success -> r
    }
    val userInfo = (fetched.data as UserInfo?) ?: return Result.Failure(message = "User information is empty")
    // For example, n = "  " with defaultNickname " Ann " gives "Ann"; a null defaultNickname gives
    // "".
    val nk = n.trim().ifBlank { userInfo.defaultNickname?.trim().orEmpty() }
    val ng = g.trim().ifBlank { userInfo.email.trim() }
    // The save runs on the holder's dispatcher and finishes before this method returns.
    withContext(scope.dispatcher, updateProfileBlock(ImageResponse(userInfo.id, userInfo.avatar, userInfo.phone, nk, ng)))
    // Returns the profile as fetched, not the values with the fallbacks filled in.
    return Result.Success(fetched.message, fetched.data)
  }

  suspend fun deleteUser(e: String): Result<*> {
    // The address is trimmed here; changePassword builds the same request with other labels.
    val req = SendEmailVerificationCodeRequest("Delete User", e.trim(), CollectionFactory.of("EMAIL"), "deleteUser", mapOf("operation" to "Delete User"))
    return when (val r = runSuspendForResult(sendDeleteUserEmailCallback(this, req))) {
      is Result.Success -> Result.Success(r.message, Unit)
      is Result.Failure -> r
    }
  }

  suspend fun changePassword(e: String): Result<*> {
    val req = SendEmailVerificationCodeRequest("Change Password", e.trim(), CollectionFactory.of("EMAIL"), "changePw", mapOf("operation" to "Change Password"))
    return when (val r = runSuspendForResult(sendChangePasswordEmailCallback(this, req))) {
      is Result.Success -> Result.Success(r.message, Unit)
      is Result.Failure -> r
    }
  }

  suspend fun sendSmsCode(s: String, p: String, c: String): Result<*> {
    val req = SmsCodeRequest(s, c, CollectionFactory.of("TENCENT_SMS"), p)
    return when (val r = runSuspendForResult(sendSmsCallback(this, req))) {
      is Result.Success -> Result.Success(r.message, Unit)
      is Result.Failure -> r
    }
  }

  // Applies [b] to the stored profile, sends it to the server and stores it locally on success.
  suspend fun executeLocked(b: (ImageResponse) -> ImageResponse): Result<*> {
    return mutex.withLock {
      // first() suspends until the flow has a value, then takes the current stored profile.
      val s = scope.profileFlow.first()
      val l = b(s)
      // Only the request gets trimmed fields; the profile saved below is l as b returned it.
      val req = AccountRequest(l.id.trim(), l.nickname.trim(), l.avatar.trim(), l.phone.trim())
      when (val c = runSuspendForResult(accountCallback(this, req))) {
        is Result.Failure -> c
        is Result.Success -> {
          // The save happens inside the lock, so it is done before another executeLocked call
          // reads the profile.
          withContext(scope.dispatcher, updateProfileBlock(l))
          Result.Success(c.message, Unit)
        }
      }
    }
  }
}

/* The calls of the back end the repository runs, each as a suspend block. */

private fun fetchProfileCallback(repository: AccountRepository): suspend () -> ApiResponse<UserInfo> =
  { repository.service.getProfile() }

private fun cancelCredentialCallback(repository: AccountRepository, token: String): suspend () -> ApiResponse<kotlin.Unit> =
  { repository.service.deleteUser(token) }

private fun sendDeleteUserEmailCallback(repository: AccountRepository, request: SendEmailVerificationCodeRequest): suspend () -> ApiResponse<kotlin.Unit> =
  { repository.service.sendEmailCode(request) }

/**
 * Same call as sendDeleteUserEmailCallback; only the request decides which email is sent.
 */
private fun sendChangePasswordEmailCallback(repository: AccountRepository, request: SendEmailVerificationCodeRequest): suspend () -> ApiResponse<kotlin.Unit> =
  { repository.service.sendEmailCode(request) }

private fun sendSmsCallback(repository: AccountRepository, request: SmsCodeRequest): suspend () -> ApiResponse<kotlin.Unit> =
  { repository.service.sendSmsCode(request) }

private fun accountCallback(repository: AccountRepository, request: AccountRequest): suspend () -> ApiResponse<UserInfo> =
  { repository.service.updateProfile(request) }

/** Stores [profile] as the signed-in user's profile on the phone. */
private fun AccountRepository.updateProfileBlock(profile: ImageResponse): suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit =
  { scope.saveProfile(profile) }
