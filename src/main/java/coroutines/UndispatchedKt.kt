/*
 * Starts coroutines on the calling thread without dispatching, running the body until its first
 * suspension. The helpers that take a continuation resume it directly with the body's value or
 * exception. The start* variants also install the completion's thread-context elements during that
 * first run. The ScopeCoroutine helpers instead complete the scope job with the body's result,
 * then return that value, throw its exception, or return COROUTINE_SUSPENDED when the caller must
 * wait.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal fun <T> (suspend () -> T).startUndispatchedOrFail(completion: Continuation<T>) {
    // probeCoroutineCreated lets debug probes wrap the completion, and all later resumptions use
    // the value it returns.
    val safe = probeCoroutineCreated(completion)
    val r = try {
        val ctx = completion.context
        // The completion's thread-context elements apply only around the synchronous part. The
        // finally block restores them even when the body throws.
        val threadState = updateThreadContext(ctx, null)
        try {
            startCoroutineUninterceptedOrReturn(safe) // 在当前线程立刻执行协程
        } finally {
            restoreThreadContext(ctx, threadState)
        }
    } catch (e: Throwable) {
        safe.resumeWith(Result.failure(e))
        return // 异常捕获后返回
    }
    // When the body suspended, it resumes the completion itself later. Resuming here as well would
    // deliver a second result.
    if (r != COROUTINE_SUSPENDED) { // 未挂起，直接用结果恢复completion
        safe.resumeWith(Result.success(r as T))
    }
}

internal fun <R, T> (suspend R.() -> T).startUndispatchedWithReceiver(receiver: R, completion: Continuation<T>) {
    val safe = probeCoroutineCreated(completion)
    val r = try {
        val ctx = completion.context
        val threadState = updateThreadContext(ctx, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, safe)
        } finally {
            restoreThreadContext(ctx, threadState)
        }
    } catch (e: Throwable) {
        safe.resumeWith(Result.failure(e))
        return
    }
    if (r != COROUTINE_SUSPENDED) {
        safe.resumeWith(Result.success(r as T))
    }
}


/**
 * Does the same as startUndispatchedOrFail but leaves the thread context unchanged.
 */
internal fun <T> (suspend () -> T).runUndispatched(completion: Continuation<T>) {
    val safe = probeCoroutineCreated(completion)
    val r = try {
        startCoroutineUninterceptedOrReturn(safe)
    } catch (e: Throwable) {
        safe.resumeWith(Result.failure(e))
        return
    }
    if (r != COROUTINE_SUSPENDED) {
        safe.resumeWith(Result.success(r as T))
    }
}

internal fun <R, T> (suspend R.() -> T).runUndispatchedWithReceiver(receiver: R, completion: Continuation<T>) {
    val safe = probeCoroutineCreated(completion)
    val r = try {
        startCoroutineUninterceptedOrReturn(receiver, safe)
    } catch (e: Throwable) {
        safe.resumeWith(Result.failure(e))
        return
    }
    if (r != COROUTINE_SUSPENDED) {
        safe.resumeWith(Result.success(r as T))
    }
}


internal inline fun <T> Continuation<T>.resumeUndispatched(
    block: (Continuation<T>) -> Any?
) {
    val safe = probeCoroutineCreated(this)
    val r = try {
        // block must start the coroutine with the given continuation and return either its value
        // or COROUTINE_SUSPENDED.
        block(safe) //在当前线程立刻执行协程
    } catch (e: Throwable) {
        safe.resumeWith(Result.failure(e))
        return // 异常捕获后返回
    }
    if (r != COROUTINE_SUSPENDED) { // 未挂起，直接用结果恢复completion
        safe.resumeWith(Result.success(r as T))
    }
}




internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // The scope coroutine itself is the completion. A synchronous throw is wrapped as
    // CompletedExceptionally so it follows the same completion path.
    val result = runCatching {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    }.getOrElse { CompletedExceptionally(it) }
    if (result === COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    // COMPLETING_WAITING_CHILDREN means children are still active, so the caller suspends and
    // receives the result when they finish. Any exceptional final state, including cancellation of
    // the job, is thrown.
    return when (val reason = makeCompletingOnce(result)) {
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> throw reason.cause
        else -> unboxState(reason)
    }
}

/**
 * Runs the specified suspending [block] undispatched and throws the exception this coroutine
 * completed with, unless it is a timeout raised by this coroutine itself.
 *
 */
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = runCatching {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    }.getOrElse { CompletedExceptionally(it) }
    if (result === COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    when (val reason = makeCompletingOnce(result)) {
        COMPLETING_WAITING_CHILDREN -> return COROUTINE_SUSPENDED
        is CompletedExceptionally -> {
            val e = reason.cause
            // A timeout raised by this very coroutine is not thrown from the job state. The body's
            // own exception is still thrown if the body failed. Otherwise the raw body result is
            // returned: for example, if the body returns 5 after this coroutine's timeout fired, 5
            // is returned.
            if (e !is TimeoutCancellationException || e.coroutine !== this)
                throw e
            (result as? CompletedExceptionally)?.let { throw it.cause }
        }
        else -> return unboxState(reason)
    }
    return result
}

internal inline fun <T> ScopeCoroutine<T>.undispatchedResult(
    isCancelled: (Throwable) -> Boolean,
    noinline block: () -> Any?
): Any? {
    var result = runCatching { block() }.getOrElse { CompletedExceptionally(it) }
    if (result === COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    when (val reason = makeCompletingOnce(result)) {
        COMPLETING_WAITING_CHILDREN -> return COROUTINE_SUSPENDED
        is CompletedExceptionally -> {
            val e = reason.cause
            // isCancelled decides whether the job's final exception is thrown. If it is not, an
            // exception from block itself is still thrown, and a normal value from block is
            // returned as is.
            if (isCancelled(e)) throw e
            (result as? CompletedExceptionally)?.let { throw it.cause }
        }
        else -> result = unboxState(reason)
    }
    return result
}
