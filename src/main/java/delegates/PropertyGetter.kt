/*
 * Read-only delegate contract, with the owner contravariant and the value covariant.
 */
package delegates

import kotlin.reflect.KProperty

interface PropertyGetter<in T, out V> {
    operator fun getValue(
        thisRef: T,
        property: KProperty<*>,
    ): V
}
