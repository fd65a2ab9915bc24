/*
 * A single-method interface, so a lambda can serve as a provider wherever one is needed.
 */
package sh

/**
 * Hands out the client of one of the app's services.
 */
fun interface ServiceProvider<T> {
    fun get(): T
}
