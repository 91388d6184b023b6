package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AccountRepository(val service: ApiService, val scope: CoroutineScopeAdapter) {
  private val mutex = Mutex()

  /**
   * Two calls in sequence: the credential fetched first is submitted second, and a null or blank
   * token fails before the second call is made.
   */
  suspend fun fetchCancelCredential(credentialInput: ServiceCallContinuation): Result2 {
    return when (val r = AppUtils.runSuspendForResult(credentialInput)) {
      is Failure -> r
      is Success -> {
        val cred = (r.value as CancelCredentialResponse?)?.token?.trim().orEmpty()
        if (cred.isBlank()) Failure(message = "注销凭证获取失败")
        else when (val dr = AppUtils.runSuspendForResult(cancelCredentialCallback(this, cred))) {
          is Failure -> dr
          is Success -> Success(dr.message, Unit)
        }
      }
    }
  }

  suspend fun updateUserInfo(n: String, g: String): Result2 {
    val fetched = when (val r = AppUtils.runSuspendForResult(fetchProfileCallback(this))) {
      is Failure -> return r
      is Success -> r
    }
    // A successful response with no profile still counts as a failure, so nothing is written.
    val userInfo = (fetched.value as UserInfo?) ?: return Failure(message = "User information is empty")
    // Blank input keeps the stored default, and a missing default becomes an empty string.
    val nk = n.trim().ifBlank { userInfo.defaultNickname?.trim().orEmpty() }
    val ng = g.trim().ifBlank { userInfo.defaultGender?.trim().orEmpty() }
    withContext(scope.dispatcher, updateProfileBlock(ImageResponse(userInfo.id, userInfo.avatar, userInfo.phone, nk, ng)))
    return Success(fetched.message, fetched.value)
  }

  suspend fun deleteUser(e: String): Result2 {
    val req = SendEmailVerificationCodeRequest("Delete User", e.trim(), CollectionFactory.of("EMAIL"), "deleteUser", mapOf("operation" to "Delete User"))
    return when (val r = AppUtils.runSuspendForResult(sendDeleteUserEmailCallback(this, req))) {
      is Success -> Success(r.message, Unit)
      is Failure -> r
    }
  }

  suspend fun changePassword(e: String): Result2 {
    val req = SendEmailVerificationCodeRequest("Change Password", e.trim(), CollectionFactory.of("EMAIL"), "changePw", mapOf("operation" to "Change Password"))
    return when (val r = AppUtils.runSuspendForResult(sendChangePasswordEmailCallback(this, req))) {
      is Success -> Success(r.message, Unit)
      is Failure -> r
    }
  }

  suspend fun sendSmsCode(s: String, p: String, c: String): Result2 {
    val req = SmsCodeRequest(s, c, CollectionFactory.of("TENCENT_SMS"), p)
    return when (val r = AppUtils.runSuspendForResult(sendSmsCallback(this, req))) {
      is Success -> Success(r.message, Unit)
      is Failure -> r
    }
  }

  // Applies [b] to the stored profile, sends it to the server and stores it locally on success.
  suspend fun executeLocked(b: (ImageResponse) -> ImageResponse): Result2 {
    // The lock spans read, server call and local write, so two concurrent edits cannot both start
    // from the same snapshot and lose one change.
    return mutex.withLock {
      val s = scope.profileFlow.first()
      val l = b(s)
      val req = AccountRequest(l.id.trim(), l.avatar.trim(), l.avatar.trim(), l.phone.trim())
      when (val c = AppUtils.runSuspendForResult(accountCallback(this, req))) {
        is Failure -> c
        is Success -> {
          // Local storage changes only after the server accepts; on failure the stored profile is
          // left as it was.
          withContext(scope.dispatcher, updateProfileBlock(l))
          Success(c.message, Unit)
        }
      }
    }
  }
}
