package contextaware

import android.content.Context

/**
 * A listener that is notified when a [Context] is available.
 */
interface OnContextAvailableListener {
    /**
     * Runs on the thread that calls notifyContextAvailable, or on the thread that calls
     * addListener if a context is already set.
     */
    fun onContextAvailable(context: Context)
}
