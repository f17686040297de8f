package app.poolingcontainer

/**
 * Callback invoked when a view is released from its pooling container.
 */
interface PoolingContainerListener {
    /**
     * Runs in reverse order of registration on the same view.
     */
    fun onRelease()
}
