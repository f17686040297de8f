/*
 * Stores pooling-container state on Views as tags: a per-view listener holder and a Boolean flag.
 * Release calls onRelease on the holder of a whole subtree or of a ViewGroup's direct children.
 */
package app.poolingcontainer

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.R

@JvmField
val poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag

@JvmField
val isPoolingContainerTag = R.id.is_pooling_container_tag

/**
 * Reading this creates and stores a holder when none exists, so release calls also allocate
 * holders for views that had none.
 */
val View.listenerHolder: PoolingContainerListenerHolder get() {
    var listenerHolder =
        getTag(poolingContainerListenerHolderTag) as
                PoolingContainerListenerHolder?
    if (listenerHolder == null) {
        listenerHolder = PoolingContainerListenerHolder()
        setTag(poolingContainerListenerHolderTag, listenerHolder)
    }
    return listenerHolder
}

 /**
  * Only ancestors are checked, not the view itself; parents that are not Views are skipped.
  */
 val View.isWithinPoolingContainer: Boolean get() {
    return ancestors.any { it is View && it.isPoolingContainer }
}

 /**
  * Reads as false when the tag is unset or is not a Boolean.
  */
 var View.isPoolingContainer: Boolean
    get() = getTag(isPoolingContainerTag) as? Boolean ?: false
    set(value) {
        setTag(isPoolingContainerTag, value)
    }

@SuppressLint("ExecutorRegistration")
 fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    listenerHolder.addListener(listener)
}

@SuppressLint("ExecutorRegistration")
 fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    listenerHolder.removeListener(listener)
}

 /**
  * allViews includes this view itself as well as every descendant.
  */
 fun View.callPoolingContainerOnRelease() {
    allViews.forEach { childView ->
        childView.listenerHolder.onRelease()
    }
}

 /**
  * Only direct children are released, not this group or deeper descendants.
  */
 fun ViewGroup.callPoolingContainerOnReleaseForChildren() {
    children.forEach { childView ->
        childView.listenerHolder.onRelease()
    }
}
