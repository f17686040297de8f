package app.solnero

/**
 * Callback invoked when a view is released from its pooling container.
 */
interface SolneRoListener {
    /**
     * Runs in reverse order of registration on the same view.
     */
    fun onRelease()
}
