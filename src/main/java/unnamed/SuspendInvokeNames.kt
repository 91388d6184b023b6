package unnamed

import kotlin.coroutines.Continuation

// The names SuspendInvokeLambda's request blocks use for the app's services: kind 0 fetches the
// profile from the account service, kind 1 the app's MQTT connection info from the device service,
// kind 2 the profile through the account repository's service.

/** The account service (ApiService). */
typealias Transaction = ApiService

/** The account repository. */
typealias AppStateRepository = AccountRepository

/** GET the signed-in user's profile, from continuation-passing code. */
fun ApiService.l(continuation: Continuation<*>): Any? = callSuspend(continuation) { getProfile() }

/** The same request under the name kind 2 calls. */
fun ApiService.refresh(continuation: Continuation<*>): Any? = callSuspend(continuation) { getProfile() }

/** The device service the repository calls. */
val SyncRepository.dataSource: DeviceApi get() = api

/** GET the app's MQTT connection info, from continuation-passing code. */
fun DeviceApi.load(continuation: Continuation<*>): Any? = callSuspend(continuation) { getAppConnectInfo() }

/** The account service the repository calls. */
val AccountRepository.appStateFlow: ApiService get() = service
