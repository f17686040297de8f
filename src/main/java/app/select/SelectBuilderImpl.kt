/*
 * Collects select clauses as deferred lambdas and registers them later against one shared
 * SelectContinuation. Each invoke or onTimeout only appends to clauses. selectUnbiased then calls
 * initSelectResult after the builder finishes, which shuffles the lambdas and runs them. A throw
 * during registration is passed to the continuation's handleException, and the caller gets the
 * continuation's resultOfSelection.
 */
@file:OptIn(app.coroutines.InternalCoroutinesApi::class)

package app.select

import kotlin.coroutines.Continuation

/**
 * Scope for [select][selectUnbiased] invocation.
 */
@PublishedApi
internal class SelectBuilderImpl<R>(
    uCont: Continuation<R>
) : SelectBuilder<R> {
    val cont: SelectContinuation<R> = SelectContinuation(uCont)
    val clauses: ArrayList<() -> Unit> = ArrayList()

    @PublishedApi
    internal fun initSelectResult(): Any? {
        if (!cont.isSelected) {
            try {

                // clauses are registered in random order
                clauses.shuffle()
                // The loop runs every registered clause unless one throws; a throw stops the
                // remaining registrations.
                for (clause in clauses) {
                    clause()
                }

            } catch (e: Throwable) {
                cont.handleException(e)
            }
        }
        return cont.resultOfSelection
    }


    override fun onTimeout(timeMillis: Long, block: suspend () -> R) {
        // Only stored here; the timeout is not set until initSelectResult runs this lambda.
        clauses += { cont.onTimeout(timeMillis, block) }
    }

    override fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R) {
        clauses += { registerSelectClause1(cont, block) }
    }

    override fun <P, Q> SelectClauseWithParam<P, Q>.invoke(param: P, block: suspend (Q) -> R) {
        clauses += { registerClause(cont, param, block) }
    }

    override fun SelectClause0.invoke(block: suspend () -> R) {
        clauses += { registerSelectClause0(cont, block) }
    }

    @PublishedApi
    internal fun handleException(e: Throwable) = cont.handleException(e)
}
