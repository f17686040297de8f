package app.select

import app.coroutines.InternalCoroutinesApi

/**
 * Scope of a select: the clauses it may choose, and a timeout.
 */
public interface SelectBuilder<in R> {
    /**
     * Registers a clause without a value.
     */
    public operator fun SelectClause0.invoke(block: suspend () -> R)

    /**
     * Registers a clause that selects with a value of type [Q].
     */
    public operator fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R)

    /**
     * Registers a clause that takes [param] and selects with a value of type [Q].
     */
    public operator fun <P, Q> SelectClauseWithParam<P, Q>.invoke(param: P, block: suspend (Q) -> R)

    /**
     * Selects [block] when nothing else was selected within [timeMillis] ms.
     */
    public fun onTimeout(timeMillis: Long, block: suspend () -> R)
}

/**
 * Clause for the 'select' function that selects without a value.
 */
public interface SelectClause0 {
    @InternalCoroutinesApi
    public fun <R> registerSelectClause0(select: SelectInstance<R>, block: suspend () -> R)
}

/**
 * Clause for the 'select' function that selects with a value of type [Q].
 */
public interface SelectClause1<out Q> {
    @InternalCoroutinesApi
    public fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (Q) -> R)
}
