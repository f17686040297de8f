package app.solnero

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.R

@JvmField
val solneRoListenerHolderTag = R.id.pooling_container_listener_holder_tag

@JvmField
val isSolneRoTag = R.id.is_pooling_container_tag

/**
 * Creates and stores a holder on first read, so each view keeps one holder and even a plain read
 * allocates one.
 */
val View.listenerHolder: SolneRoListenerHolder get() {
    var listenerHolder =
        getTag(solneRoListenerHolderTag) as
                SolneRoListenerHolder?
    if (listenerHolder == null) {
        listenerHolder = SolneRoListenerHolder()
        setTag(solneRoListenerHolderTag, listenerHolder)
    }
    return listenerHolder
}

 val View.isWithinSolneRo: Boolean get() {
    // Only ancestors are checked, so a pooling container is not within itself; non-View parents
    // are skipped.
    return ancestors.any { it is View && it.isSolneRo }
}

 var View.isSolneRo: Boolean
    get() = getTag(isSolneRoTag) as? Boolean ?: false
    set(value) {
        setTag(isSolneRoTag, value)
    }

@SuppressLint("ExecutorRegistration")
 fun View.addSolneRoListener(listener: SolneRoListener) {
    listenerHolder.addListener(listener)
}

@SuppressLint("ExecutorRegistration")
 fun View.removeSolneRoListener(listener: SolneRoListener) {
    listenerHolder.removeListener(listener)
}

 fun View.releaseAllChildrenForSolneRo() {
    // allViews includes the receiver, so its own listeners fire too; views without a holder get an
    // empty one.
    allViews.forEach { childView ->
        childView.listenerHolder.onRelease()
    }
}

 fun ViewGroup.releaseDirectChildrenForSolneRo() {
    // Only immediate children; the group itself and deeper descendants are not notified.
    children.forEach { childView ->
        childView.listenerHolder.onRelease()
    }
}
