/*
 * Runs one select. Clauses register against this continuation, and the first to set the selected
 * flag under lock decides the outcome, disposing every handle kept through disposeOnSelect, such
 * as the timeout's timer. The result passes through state. If a clause finishes before
 * resultOfSelection is read, state moves from UNDECIDED to a stored Result. Otherwise it moves to
 * COROUTINE_SUSPENDED and then to RESUMED.
 */
@file:OptIn(InternalCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package app.select

import app.coroutines.DisposableHandle
import app.coroutines.InternalCoroutinesApi
import app.internal.AtomicDesc
import app.internal.OpNode
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

/**
 * Markers compared only by identity, so no stored Result can match one.
 */
private val UNDECIDED = Any()
private val RESUMED = Any()
private val SELECTED = Any()
private val ALREADY_SELECTED = Any()

/**
 * One select in progress. Clauses register in the order the builder gives them; the first clause
 * (or the timeout) that selects this instance wins, and the caller is resumed with its result.
 */
@PublishedApi
internal class SelectContinuation<in R>(
    private val uCont: Continuation<R>
) : SelectBuilder<R>, SelectInstance<R>, Continuation<R> {
    private val lock = Any()
    // Set once, under lock, by the winning clause.
    private var selected = false
    private val handles = ArrayList<DisposableHandle>()
    private val state = AtomicReference<Any?>(UNDECIDED)

    override val context: CoroutineContext get() = uCont.context

    override val cont: Continuation<R> get() = this

    override val isSelected: Boolean get() = synchronized(lock) { selected }

    // True once a result is stored or the caller has been resumed.
    override val isCompleted: Boolean get() = state.get().let { it !== UNDECIDED && it !== COROUTINE_SUSPENDED }

    override fun trySelect(otherOp: OpNode.Op?): Any? {
        synchronized(lock) {
            // Null tells the caller it lost; only the first caller gets SELECTED.
            if (selected) return null
            selected = true
        }
        disposeHandles()
        return SELECTED
    }

    override fun performAtomicTrySelect(desc: AtomicDesc): Any? {
        val failure = synchronized(lock) {
            if (selected) return ALREADY_SELECTED
            // Prepare and complete both run under the lock, so no other clause can select between
            // them; a null failure from prepare marks the win.
            desc.prepare(this).also {
                if (it == null) selected = true
                desc.complete(this, it)
            }
        }
        if (failure == null) disposeHandles()
        return failure
    }

    override fun disposeOnSelect(handle: DisposableHandle) {
        val now = synchronized(lock) {
            // After selection the handle is not kept but disposed at once, outside the lock.
            if (!selected) handles += handle
            selected
        }
        if (now) handle.dispose()
    }

    private fun disposeHandles() {
        // Copying and clearing under the lock hands each handle to only one caller, which then
        // disposes it.
        val list = synchronized(lock) { handles.toList().also { handles.clear() } }
        list.forEach { it.dispose() }
    }

    override fun resumeSelectWithException(exception: Throwable) {
        resumeWith(Result.failure(exception))
    }

    override fun resumeWith(result: Result<R>) {
        while (true) {
            val current = state.get()
            when {
                // A result that arrives before the caller suspends is stored for
                // resultOfSelection; a failed compareAndSet loops to read state again.
                current === UNDECIDED -> if (state.compareAndSet(UNDECIDED, result)) return
                // RESUMED makes a second resume throw; the caller is resumed through its
                // interceptor.
                current === COROUTINE_SUSPENDED -> if (state.compareAndSet(COROUTINE_SUSPENDED, RESUMED)) {
                    uCont.intercepted().resumeWith(result)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    /**
     * The selected result, or COROUTINE_SUSPENDED while no clause has completed yet.
     */
    @PublishedApi
    internal val resultOfSelection: Any?
        get() {
            var current = state.get()
            if (current === UNDECIDED) {
                // A failed compareAndSet means resumeWith stored a result meanwhile, so state is
                // read again.
                if (state.compareAndSet(UNDECIDED, COROUTINE_SUSPENDED)) return COROUTINE_SUSPENDED
                current = state.get()
            }
            if (current === RESUMED) throw IllegalStateException("Already resumed")
            return (current as Result<*>).getOrThrow()
        }

    /**
     * A builder failure ends the select with it, unless a clause was already selected.
     */
    @PublishedApi
    internal fun handleException(e: Throwable) {
        // A lost race leaves the result to the winning clause, so the error goes to the context's
        // exception handler unless it is a cancellation.
        if (trySelect(null) != null) {
            resumeWith(Result.failure(e))
        } else if (e !is CancellationException) {
            handleCoroutineException(context, e)
        }
    }

    override fun SelectClause0.invoke(block: suspend () -> R) {
        registerSelectClause0(this@SelectContinuation, block)
    }

    override fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R) {
        registerSelectClause1(this@SelectContinuation, block)
    }

    override fun <P, Q> SelectClauseWithParam<P, Q>.invoke(param: P, block: suspend (Q) -> R) {
        registerClause(this@SelectContinuation, param, block)
    }

    override fun onTimeout(timeMillis: Long, block: suspend () -> R) {
        // A time of zero or less selects at once if nothing has won yet; the block's result then
        // completes this continuation.
        if (timeMillis <= 0L) {
            if (trySelect(null) != null) block.startCoroutine(this)
            return
        }
        // The timer's scope leaves out the caller's Job, and the timer is cancelled through
        // disposeOnSelect once a clause is selected.
        val timer = CoroutineScope(context.minusKey(Job)).launch {
            delay(timeMillis)
            if (trySelect(null) != null) block.startCoroutine(this@SelectContinuation)
        }
        disposeOnSelect(object : DisposableHandle {
            override fun dispose() {
                timer.cancel()
            }
        })
    }
}
