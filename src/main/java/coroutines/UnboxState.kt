@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlinx.coroutines.unboxState

/**
 * The value a coroutine completed with, unwrapped from the job's incomplete-state box.
 */
internal fun unboxState(state: Any?): Any? = state.unboxState()
