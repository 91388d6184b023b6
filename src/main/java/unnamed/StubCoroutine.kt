/*
 * Throws NullPointerException on every call and never returns normally.
 */
package unnamed

suspend fun stubCoroutine() {
    throw NullPointerException()
}
