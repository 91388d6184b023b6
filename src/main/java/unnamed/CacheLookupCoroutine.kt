/*
 * Mode 0 calls getMyAccounts with key; any other mode calls loginWithSms and returns its result.
 */
package unnamed

/**
 * 按 mode 调用对应的账号接口并返回其结果
 */
suspend fun cacheLookup(
    mode: Int, store: AuthRepository, key: String
): Any? {
    return when (mode) {
        0 -> {
            store.api.getMyAccounts(key)
        }

        else -> {
            store.api.loginWithSms(key)
        }
    }
}
