package contextaware

import android.content.Context

import java.util.concurrent.CopyOnWriteArraySet

/**
 * A helper class for implementing [ContextAware].
 */
class ContextAwareHelper {
    /**
     * Volatile so that a context set by notifyContextAvailable on one thread is seen by
     * peekContext and addListener on another.
     */
    @Volatile
    private var context: Context? = null

    /**
     * Copy-on-write, so listeners can add or remove themselves while notifyContextAvailable is
     * iterating. Adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<OnContextAvailableListener>()

    fun peekContext(): Context? {
        return context
    }

    fun addListener(listener: OnContextAvailableListener) {
        // Listener should be triggered immediately if a context is already available
        context?.let { listener.onContextAvailable(it) }
        // The listener stays registered after the immediate call, so a later
        // notifyContextAvailable calls it again.
        listeners.add(listener)
    }

    fun removeListener(listener: OnContextAvailableListener) {
        listeners.remove(listener)
    }

    /**
     * Provide a [Context] to all current and future listeners
     */
    fun notifyContextAvailable(context: Context) {
        this.context = context
        for (listener in listeners) {
            listener.onContextAvailable(context)
        }
    }

    /**
     * Listeners are kept, so they fire again on the next notifyContextAvailable.
     */
    fun clearContext() {
        context = null
    }
}
