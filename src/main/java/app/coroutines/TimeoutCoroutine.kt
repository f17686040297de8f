/*
 * Scope coroutine that doubles as a Runnable: whoever runs it cancels the coroutine with a
 * TimeoutCancellationException built from timeMillis and itself. The limit also shows in
 * nameString for debugging.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutines

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.Continuation

class TimeoutCoroutine<U, in T : U>(
    time: Long,
    uCont: Continuation<U>
) : ScopeCoroutine<T>(uCont.context, uCont), Runnable {
    @JvmField
    val timeMillis = time

    override fun nameString(): String =
        "${super.nameString()}(timeMillis=$timeMillis)"

    override fun run() {
        val timeout = TimeoutCancellationException(timeMillis, this)
        cancelCoroutine(timeout)
    }
}
