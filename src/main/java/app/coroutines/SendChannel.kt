/*
 * Extends Deferred with offer and close, each returning a Boolean.
 */
package app.coroutines

interface SendChannel<T> : Deferred<T> {

    fun offer(value: T): Boolean

    fun close(exception: Throwable): Boolean
}
