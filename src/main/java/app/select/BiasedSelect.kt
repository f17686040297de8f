package app.select

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Waits for the first of the clauses [builder] registers, trying them in the given order.
 */
public suspend inline fun <R> select(crossinline builder: SelectBuilder<R>.() -> Unit): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val scope = SelectContinuation(uCont)
        try {
            scope.builder()
        } catch (e: Throwable) {
            scope.handleException(e)
        }
        scope.resultOfSelection
    }
