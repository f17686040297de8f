package contextaware

import android.content.Context

/**
 * This interface provides the ability to access a [Context] that may be available at a later
 * point in time.
 *
 * @see ContextAwareHelper
 */
interface ContextAware {

    /**
     * Returns the [Context] if one is currently available, or null otherwise.
     */
    fun peekAvailableContext(): Context?

    /**
     * Adds a listener for when a [Context] is available. If a [Context] is already
     * available, the listener will immediately trigger.
     *
     * @param listener the listener to trigger
     */
    fun addOnContextAvailableListener(listener: OnContextAvailableListener)

    /**
     * Removes a listener previously added via [addOnContextAvailableListener]
     *
     * @param listener the listener to remove
     */
    fun removeOnContextAvailableListener(listener: OnContextAvailableListener)
}
