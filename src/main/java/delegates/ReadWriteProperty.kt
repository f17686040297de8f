/*
 * Read-write delegate contract built on PropertyGetter.
 */
package delegates

import kotlin.reflect.KProperty

/**
 * V appears as both input and output here, so it is invariant, unlike the covariant V of
 * PropertyGetter.
 */
interface ReadWriteProperty<in T, V> : PropertyGetter<T, V> {
    override operator fun getValue(thisRef: T, property: KProperty<*>): V

    operator fun setValue(
        thisRef: T,
        property: KProperty<*>,
        value: V,
    )
}
