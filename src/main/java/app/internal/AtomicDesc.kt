package app.internal

/**
 * Describes a change that a select makes atomically together with its own selection.
 */
abstract class AtomicDesc {
    /**
     * Returns null when the change can go ahead, or the reason why it cannot.
     */
    abstract fun prepare(select: Any): Any?

    /**
     * Applies the prepared change when [failure] is null, or drops it otherwise.
     */
    abstract fun complete(select: Any, failure: Any?)
}
