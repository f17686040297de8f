/*
 * Base delegate that stores a value and lets subclasses veto or react to each assignment through
 * two hooks.
 */
package delegates

import kotlin.reflect.KProperty

abstract class ObservableDelegate<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): V = value
    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // If beforeChange returns false, the stored value stays as it was and afterChange is not
        // called. For example, with 1 stored and a vetoed assignment of 2, reads still return 1.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        // Storing first means afterChange runs with the new value already visible. The hooks run
        // even when the new value equals the old one.
        this.value = value
        afterChange(property, oldValue, value)
    }

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true
    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) { }
}
