/*
 * Suspends the caller on a select whose builder clauses are registered in shuffled order by
 * SelectBuilderImpl.
 */
package app.select

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend inline fun <R> selectUnbiased(crossinline builder: SelectBuilder<R>.() -> Unit): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        SelectBuilderImpl(uCont).run {
            try {
                builder()
            } catch (e: Throwable) {
                // Builder failures go to the continuation, and the result is still read
                // afterwards.
                handleException(e)
            }
            initSelectResult()
        }
    }
