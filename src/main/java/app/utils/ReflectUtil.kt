/*
 * Resolves methods by reflection, including non-public ones declared up the class hierarchy, and
 * wraps a method together with its receiver in MethodInvoker for later calls.
 */
package app.utils

import java.lang.reflect.Method

object ReflectUtil {
    @Throws(Exception::class)
    fun findMethod(clz: Class<*>, methodName: String, vararg paramsType: Class<*>): Method {
        try {
            return clz.getMethod(methodName, *paramsType)
        } catch (e: NoSuchMethodException) {
            // getMethod sees only public methods; walking the superclasses with getDeclaredMethod
            // also reaches private and protected ones.
            var c: Class<*> = clz
            while (true) {
                try {
                    return c.getDeclaredMethod(methodName, *paramsType)
                } catch (ignored: NoSuchMethodException) {
                    // Fails with a NullPointerException once the class hierarchy is exhausted.
                    c = c.getSuperclass()
                }
            }
        }
    }

    @Throws(Exception::class)
    fun findMethodByClassName(
        className: String,
        methodName: String,
        vararg paramsType: Class<*>
    ): Method {
        val clz = Class.forName(className)
        return findMethod(clz, methodName, *paramsType)
    }

    @Throws(Exception::class)
    fun bindMethod(
        obj: Any,
        methodName: String,
        vararg paramsType: Class<*>
    ): MethodInvoker {
        // The lookup uses the runtime class of obj, not a declared type.
        return MethodInvoker(obj, findMethod(obj.javaClass, methodName, *paramsType))
    }

    @Throws(Exception::class)
    fun bindStaticMethod(
        className: String,
        methodName: String,
        vararg paramsType: Class<*>
    ): MethodInvoker {
        // A null receiver works only for static methods.
        return MethodInvoker(null, findMethodByClassName(className, methodName, *paramsType))
    }

    class MethodInvoker(private val target: Any?, private val method: Method?) {
        /**
         * Makes the method accessible on first use and returns null for void methods. Otherwise it
         * casts the result to T without a check, so a wrong T fails only where the value is used.
         */
        @Throws(Exception::class)
        fun <T> invoke(vararg args: Any?): T? {
            if (method == null) return null
            if (!method.isAccessible()) {
                method.setAccessible(true)
            }
            if (method.getReturnType() === Void.TYPE) {
                method.invoke(target, *args)
                return null
            }
            @Suppress("UNCHECKED_CAST")
            return method.invoke(target, *args) as T?
        }
    }
}
