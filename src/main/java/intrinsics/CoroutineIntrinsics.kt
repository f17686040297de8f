@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package intrinsics

import kotlin.coroutines.Continuation
import kotlin.internal.InlineOnly

/**
 * The implementation is provided as an intrinsic.
 */
@SinceKotlin("1.3")
@InlineOnly
public suspend inline fun <T> suspendCoroutineUninterceptedOrReturn(
    crossinline block: (Continuation<T>) -> Any?
): T = throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")

/**
 * The body is empty, so calling this has no effect and simply returns Unit.
 */
@SinceKotlin("1.3")
public fun resetCoroutineState() { }

/**
 * Returns the marker for a suspended coroutine.
 */
@SinceKotlin("1.3")
public fun coroutineSuspended(): Any = SuspendState.COROUTINE_SUSPENDED
