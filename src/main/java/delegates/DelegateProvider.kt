/*
 * Declares a getValue operator whose type parameters are contravariant in the owner and covariant
 * in the result, so it can serve as a read-only delegate.
 */
package delegates

import kotlin.reflect.KProperty

@SinceKotlin("1.4")
interface DelegateProvider<in T, out D> {
    operator fun getValue(thisRef: T, property: KProperty<*>): D
}
