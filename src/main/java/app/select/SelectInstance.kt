package app.select

import app.coroutines.DisposableHandle
import app.coroutines.InternalCoroutinesApi
import app.internal.AtomicDesc
import app.internal.OpNode
import kotlin.coroutines.Continuation

/**
 * Internal representation of select operation.
 */
@InternalCoroutinesApi
public interface SelectInstance<in R> {
    /**
     * Returns the completion continuation of this select instance.
     */
    val cont: Continuation<R>

    /**
     * Tries to select this instance on behalf of [otherOp], if one is given.
     */
    fun trySelect(otherOp: OpNode.Op?): Any?

    /**
     * Resumes continuation with the specified [exception].
     */
    fun resumeSelectWithException(exception: Throwable)

    /**
     * Returns `true` when this instance is already selected.
     */
    val isSelected: Boolean

    /**
     * Disposes the given [handle] once this instance is selected.
     */
    fun disposeOnSelect(handle: DisposableHandle)

    /**
     * Performs an atomic select attempt described by [desc].
     */
    fun performAtomicTrySelect(desc: AtomicDesc): Any?

    /**
     * Returns `true` when this instance has completed.
     */
    val isCompleted: Boolean
}
