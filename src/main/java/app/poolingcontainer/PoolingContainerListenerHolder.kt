package app.poolingcontainer

/**
 * Manages a list of PoolingContainerListeners on behalf of the View the holder is added to.
 * The holder is added to a View as a tag using [R.id.pooling_container_listener_holder_tag] as
 * the key.
 *
 * 代表view来实现监听管理
 */
 class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    // Notifies the listeners in reverse order of registration.
    fun onRelease() {
        // Walking indices backwards lets a listener remove itself during its call without skipping
        // an unvisited listener.
        for (index in listeners.indices.reversed()) {
            listeners[index].onRelease()
        }
    }

    fun addListener(listener: PoolingContainerListener) {
        // Duplicates are kept; a listener added twice runs twice.
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        // Removes only the first matching entry.
        listeners.remove(listener)
    }
}
