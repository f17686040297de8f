/*
 * Runs a block on a Closeable and closes it afterwards, even when the block throws, returning the
 * block's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import java.io.Closeable
import kotlin.internal.apiVersionIsAtLeast

@kotlin.internal.InlineOnly
public inline fun <T : Closeable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        // Saved so the finally branch knows the block failed; rethrowing keeps that exception as
        // the one the caller sees.
        exception = e
        throw e
    } finally {
        when {
            apiVersionIsAtLeast(1, 1, 0) -> closeFinally(exception)
            this == null -> {}
            exception == null -> close()
            else -> try {
                close()
            } catch (closeException: Throwable) {
                // the exception thrown by the block takes precedence
            }
        }
    }
}

@PublishedApi
@SinceKotlin("1.1")
internal fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The block's exception stays primary and carries the close failure as suppressed.
            cause.addSuppressed(closeException)
        }
}
