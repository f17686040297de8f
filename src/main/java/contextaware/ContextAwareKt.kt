package contextaware

import android.content.Context

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Kotlin-friendly helper function to run a [block] when a [Context] is available.
 *
 * If a [Context] is immediately available via [ContextAware.peekAvailableContext], [block]
 * will be invoked instantly. Otherwise, it will be invoked once [ContextAware] dispatches
 * [Context] [OnContextAvailableListener.onContextAvailable] callbacks..
 */
suspend inline fun <R> ContextAware.withContextAvailable(crossinline block: Context.() -> R): R {
    // Fast path: when a context is already available, block runs without suspending or registering
    // a listener.
    peekAvailableContext()?.let { return it.block() }

    return suspendCancellableCoroutine<R> { continuation ->
        val listener = object : OnContextAvailableListener {
            override fun onContextAvailable(context: Context) {
                // Removed on its first call, so a context provided again later resumes nothing.
                this@withContextAvailable.removeOnContextAvailableListener(this)
                // runCatching turns an exception from block into a failed resume of the caller
                // instead of throwing into the code dispatching the context.
                continuation.resumeWith(runCatching { block(context) })
            }
        }
        this@withContextAvailable.addOnContextAvailableListener(listener)
        // Unregisters the listener so a cancelled caller is not resumed when a context arrives
        // later.
        continuation.invokeOnCancellation {
            this@withContextAvailable.removeOnContextAvailableListener(listener)
        }
    }
}
