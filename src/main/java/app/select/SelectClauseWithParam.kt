package app.select

import app.coroutines.InternalCoroutinesApi

/**
 * Clause for the 'select' function.
 * The difference from [SelectClause1] is that this type of clause must also take some additional parameter.
 */
public interface SelectClauseWithParam<in P, out Q> {
    /**
     * Registers this clause in the specified [select] instance with the additional [param]
     * and resumes with the specified [block] if clause is selected.
     */
    @InternalCoroutinesApi
    public fun <R> registerClause(select: SelectInstance<R>, param: P, block: suspend (Q) -> R)
}
