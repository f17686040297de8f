/*
 * Provides helpers that start a coroutine, or resume a continuation, through its context's
 * interceptor with cancellable resumption, so a job that is already cancelled stops it before the
 * body runs. Any throwable raised during creation or dispatch is reported to a completion
 * continuation and then rethrown.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Returns Nothing: after resuming with the failure it always rethrows, so callers never continue
 * past it.
 */
internal fun <T> Continuation<T>.resumeWithFailure(e: Throwable): Nothing {
    resumeWith(Result.failure(e))
    throw e
}

internal inline fun <T> Continuation<T>.invokeOrFail(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        resumeWithFailure(e)
    }
}

/**
 * Resumes this continuation with [Unit]; a failure is reported to [fatalCompletion].
 */
internal fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) {
    // A failure is reported to fatalCompletion rather than to this continuation.
    try {
        val cancellable = this.intercepted()
        cancellable.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWithFailure(e)
    }
}

internal fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>): Unit {
    try {
        val cancellable = this.createCoroutineUnintercepted(completion)
        cancellable.intercepted().resumeCancellableWith(Result.success(Unit)) // 这行呼起协程
    } catch (e: Throwable) {
        completion.resumeWithFailure(e)
    }
}

/**
 * Starts an initial continuation with the specified receiver.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        val cancellable = this.createCoroutineUnintercepted(receiver, completion)
        // onCancellation is passed unchanged to resumeCancellableWith. When it is null, this
        // behaves like the overload without a receiver.
        cancellable.intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithFailure(e)
    }
}
