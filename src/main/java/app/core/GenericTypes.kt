package app.core

import java.lang.reflect.ParameterizedType

/**
 * Returns the first type argument of the direct generic superclass that is assignable to [cls].
 */
fun <T> Any.findGenericClass(cls: Class<*>): Class<T>? {
    // A class whose superclass declares no type arguments yields null here.
    val type = javaClass.genericSuperclass
    if (type !is ParameterizedType) {
        return null
    }

    // Arguments are checked in declaration order, and the first match is returned.
    for (it in type.actualTypeArguments) {
        if (it is Class<*> && cls.isAssignableFrom(it)) {
            return it as Class<T>
        }

        // An argument such as Foo<Bar> matches through its raw class Foo.
        if (it is ParameterizedType) {
            val rawType = it.rawType
            if (rawType is Class<*>) {
                if (cls.isAssignableFrom(rawType)) {
                    return rawType as Class<T>
                }
            }
        }
    }

    return null
}

/**
 * The same lookup, called with the object as its first argument.
 */
@JvmName("findGenericClassOf")
fun <T> findGenericClass(obj: Any, cls: Class<*>): Class<T>? = obj.findGenericClass(cls)
