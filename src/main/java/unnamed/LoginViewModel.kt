/*
 * Holds the state and actions of an email sign-in sheet: signing in, creating an account, and
 * resetting a password through an emailed code. All screen state lives in one LoginUiState inside
 * stateFlow and is changed by copy-on-update, while one-shot outcomes such as closing the sheet go
 * through eventChannel. Most actions run through launch, which cancels the job already running, so
 * a new action replaces the previous one; the resend countdown has its own job so those
 * cancellations leave it alone. Loading flags for sign-in and registration are held for at least
 * 800 ms by ensureMinimumDelay.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    private val repository: AuthRepository,
    private val api: AccountRepository,
    private val preferences: AppPreferences,
    internal val sessionStore: ErrorMessageResolver
) : ViewModel() {

    /**
     * 私有的页面状态流：
     * 只在本类内部修改。
     */
    val stateFlow = MutableStateFlow(LoginUiState())

    /**
     * 对外暴露的只读状态流。
     */
    @JvmField val uiState: StateFlow<LoginUiState> = stateFlow.asStateFlow()

    /** The state for Java callers that read it through the getter. */
    fun getUiState(): StateFlow<LoginUiState> = uiState

    /**
     * 一次性事件通道：
     * 使用默认缓冲容量，缓冲区满时发送方挂起。
     */
    private val eventChannel = Channel<EmailLoginEvent>(capacity = Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector; events sent while nobody collects wait
     * in the buffer.
     */
    @JvmField val eventFlow = eventChannel.receiveAsFlow()

    /** 由 [launch] 启动的当前任务，启动新任务前会先取消它 */
    @JvmField var job: Job? = null

    /** The resend countdown; it runs apart from [job] so other tasks do not stop it */
    private var countdownJob: Job? = null

    init {
        // 启动时用上次登录的邮箱预填表单
        viewModelScope.launch {
            // Runs once per instance and touches only the email field, skipping the update when it
            // already matches; a later reset() replaces the whole state and drops this prefill.
            val cachedEmail = preferences.getLastLoginEmail()
            if (uiState.value.email != cachedEmail) {
                stateFlow.update { it.copy(email = cachedEmail) }
            }
        }
    }

    companion object {
        private const val MIN_LOADING_DELAY = 800L

        /**
         * Eleven digits: a 1, then 3 to 9, then nine more digits, e.g. 13800000000 matches and
         * 12800000000 does not.
         */
        private val PHONE_PATTERN: Pattern = Pattern.compile("^1[3-9]\\d{9}$")

        val EMAIL_REGEX = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        /** 从 [startTime] 起算，补足至少 [MIN_LOADING_DELAY] 毫秒的等待 */
        suspend fun ensureMinimumDelay(startTime: Long) {
            // With elapsed 300 ms the call waits 500 ms more; at 800 ms or later it returns
            // without suspending. elapsedRealtime is read on both sides, so wall-clock changes do
            // not affect the wait.
            val elapsed = SystemClock.elapsedRealtime() - startTime
            val remaining = MIN_LOADING_DELAY - elapsed
            if (remaining > 0) delay(remaining.milliseconds)
        }
    }

    /** 清除待展示的提示消息 */
    fun clearMessage() {
        if (stateFlow.value.message != null) {
            stateFlow.update { it.copy(message = null) }
        }
    }

    /**
     * 提交手机号与邮箱。
     * [useProfileContacts] 为 true 时优先使用个人资料中的联系方式；
     * 成功且 [notifyOnSuccess] 为 true 时发送登录成功事件。
     */
    suspend fun login(
        mobile: String,
        email: String,
        notifyOnSuccess: Boolean,
        useProfileContacts: Boolean
    ): Boolean {
        // When useProfileContacts is true, non-blank contacts from the profile replace the
        // arguments; otherwise the arguments go to updateUserInfo untrimmed.
        val contacts = if (useProfileContacts) resolveContacts(mobile, email) else Pair(mobile, email)
        val result = api.updateUserInfo(contacts.first, contacts.second)
        // If reset() or a newer launch cancelled this job while the request ran, this throws
        // before any state change or CLOSE event, so a stale result cannot overwrite newer state.
        currentCoroutineContext().ensureActive()
        return when (result) {
            is Result.Success -> {
                stateFlow.update { it.copy(errorMessage = null, message = null) }
                if (notifyOnSuccess) {
                    // send suspends while the buffer is full, so true is returned only after the
                    // event is queued.
                    eventChannel.send(EmailLoginEvent.CLOSE)
                }
                true
            }

            is Result.Failure -> {
                // A blank server message becomes null so no empty error text is shown; message is
                // cleared either way.
                stateFlow.update { state ->
                    state.copy(
                        errorMessage = result.message.takeUnless { it.isBlank() },
                        message = null
                    )
                }
                false
            }
        }
    }

    /**
     * 启动新任务前取消上一个任务，任务结束后清空引用。
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        job?.cancel()
        val newJob = viewModelScope.launch(block = block)
        job = newJob
        newJob.invokeOnCompletion {
            // A cancelled job can finish after its replacement was stored; the identity check
            // keeps that late completion from clearing the newer reference.
            if (job === newJob) {
                job = null
            }
        }
    }

    /**
     * 取消当前任务并把状态恢复为初始值
     */
    fun reset() {
        job?.cancel()
        job = null
        // Unlike launch, reset also stops the resend countdown.
        countdownJob?.cancel()
        countdownJob = null
        stateFlow.value = LoginUiState()
    }

    /**
     * 从个人资料中取第一个非空的手机号与邮箱；取不到或请求失败时使用传入值（去掉首尾空白）。
     */
    suspend fun resolveContacts(mobile: String, email: String): Pair<String, String> =
        when (val profile = repository.fetchProfile()) {
            is Result.Success -> {
                // A null list is treated as empty, and entries that are not MyAccount are ignored;
                // the first non-blank entry of each type wins, with the type compared
                // case-insensitively.
                val contacts = profile.data.orEmpty().filterIsInstance<MyAccount>()
                val profileMobile = contacts
                    .firstOrNull { it.type.equals("mobile", ignoreCase = true) && !it.account.isNullOrBlank() }
                    ?.account?.trim() ?: ""
                val profileEmail = contacts
                    .firstOrNull { it.type.equals("email", ignoreCase = true) && !it.account.isNullOrBlank() }
                    ?.account?.trim() ?: ""
                // Each value is chosen separately: a profile with mobile " 555 " and no email
                // gives ("555", email.trim()).
                Pair(
                    if (profileMobile.isBlank()) mobile.trim() else profileMobile,
                    if (profileEmail.isBlank()) email.trim() else profileEmail
                )
            }

            is Result.Failure -> Pair(mobile.trim(), email.trim())
        }

    /**
     * 输入有效、当前不在加载或发送中，且不处于验证码倒计时内时，才启动发送任务。
     */
    fun requestVerificationCode(target: String, isInputValid: Boolean, send: suspend (String) -> Unit) {
        val state = stateFlow.value
        // The countdown blocks sending only while step is VERIFY_CODE: there, countdown 12 blocks
        // and countdown 0 allows, while in any other step a leftover countdown is ignored.
        if (isInputValid && !state.isLoading && !state.isSendingCode &&
            (state.step != LoginStep.VERIFY_CODE || state.countdown <= 0)
        ) {
            launch { send(target) }
        }
    }

    /** The code field changed; only digits are kept by the field itself. */
    fun updateCode(code: String) {
        if (stateFlow.value.code != code) stateFlow.update { it.copy(code = code) }
    }

    /** Shows a failure: the server's message, or the text for its error code. */
    private fun showFailure(failure: Result.Failure) {
        // errorMessage and message get the same text; clearMessage removes only message, and
        // errorMessage stays until the next action clears it.
        val text = sessionStore.getErrorMessage(failure)
        stateFlow.update { it.copy(errorMessage = text, message = text) }
    }

    /**
     * Signs in with email and password (the session is stored by the repository), then checks
     * the account's contacts and closes the sheet.
     */
    fun signIn(email: String, password: String) {
        // Returns while the state reports busy, so a double tap does not start a second request.
        if (stateFlow.value.busy) return
        val account = email.trim()
        launch {
            val start = SystemClock.elapsedRealtime()
            stateFlow.update { it.copy(loggingIn = true, errorMessage = null) }
            val result = repository.authenticate(account, password)
            // The wait comes before loggingIn is cleared, so the loading state lasts at least 800
            // ms even on a fast reply.
            ensureMinimumDelay(start)
            stateFlow.update { it.copy(loggingIn = false) }
            when (result) {
                is Result.Success -> {
                    // The trimmed email is saved for the init prefill, then login runs in this
                    // same job with an empty mobile, taking contacts from the profile where
                    // present and sending CLOSE on success.
                    preferences.setLastLoginEmail(account)
                    login("", account, true, true)
                }
                is Result.Failure -> showFailure(result)
            }
        }
    }

    /** Creates the account, then signs in with it. */
    fun register(email: String, password: String) {
        if (stateFlow.value.busy) return
        val account = email.trim()
        launch {
            val start = SystemClock.elapsedRealtime()
            stateFlow.update { it.copy(creatingAccount = true, errorMessage = null) }
            val result = repository.register(account, password)
            ensureMinimumDelay(start)
            // creatingAccount is cleared before signIn reads busy; signIn's own launch then
            // cancels this job, which has nothing left to run by then.
            stateFlow.update { it.copy(creatingAccount = false) }
            when (result) {
                is Result.Success -> signIn(account, password)
                is Result.Failure -> showFailure(result)
            }
        }
    }

    /** E-mails a password-change code and starts the 60 s resend countdown. */
    fun sendResetCode(email: String) {
        val account = email.trim()
        // Validity comes from state.hasEmail, not from the email argument; the block runs only if
        // requestVerificationCode's checks pass.
        requestVerificationCode(account, stateFlow.value.hasEmail) { target ->
            stateFlow.update { it.copy(isSendingCode = true, errorMessage = null) }
            val result = api.changePassword(target)
            stateFlow.update { it.copy(isSendingCode = false) }
            when (result) {
                is Result.Success -> {
                    // The loop below subtracts 1 each second, so starting from 60 it ends after 60
                    // ticks at 0.
                    stateFlow.update { it.copy(step = LoginStep.VERIFY_CODE, countdown = 60) }
                    countdownJob?.cancel()
                    // Started on viewModelScope instead of launch so later actions do not cancel
                    // it; an earlier countdown is cancelled first so two timers never tick at
                    // once.
                    countdownJob = viewModelScope.launch {
                        while (stateFlow.value.countdown > 0) {
                            delay(1000)
                            stateFlow.update { it.copy(countdown = it.countdown - 1) }
                        }
                    }
                }
                is Result.Failure -> showFailure(result)
            }
        }
    }

    /** Checks the emailed code; a good code gives the token that allows setting a new password. */
    fun verifyResetCode(email: String, code: String) {
        if (stateFlow.value.busy) return
        val account = email.trim()
        launch {
            stateFlow.update { it.copy(verifyingCode = true, errorMessage = null) }
            // Email and code are both trimmed; on success the token is kept in state for
            // setNewPassword.
            val result = repository.passwordResetToken(account, code.trim())
            stateFlow.update { it.copy(verifyingCode = false) }
            when (result) {
                is Result.Success -> stateFlow.update { it.copy(resetToken = result.data) }
                is Result.Failure -> showFailure(result)
            }
        }
    }

    /** Sets the new password for the verified account; the sheet then returns to sign-in. */
    fun setNewPassword(password: String) {
        val state = stateFlow.value
        if (state.busy) return
        launch {
            stateFlow.update { it.copy(settingPassword = true, errorMessage = null) }
            // The token comes from the state read before launch; a missing token is sent as an
            // empty string.
            val result = repository.setPasswordByToken(state.resetToken.orEmpty(), password)
            stateFlow.update { it.copy(settingPassword = false) }
            when (result) {
                is Result.Success -> stateFlow.update { it.copy(passwordUpdated = true, resetToken = null, step = LoginStep.INPUT, code = "") }
                is Result.Failure -> showFailure(result)
            }
        }
    }
}
