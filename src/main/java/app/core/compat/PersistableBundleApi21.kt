/*
 * Wraps PersistableBundle calls that need API 21: creating a bundle and storing one value under a
 * key by the value's runtime type. putValue matches the value against each supported type in turn.
 * Doubles, ints, longs, strings and their arrays go straight into the bundle, while booleans and
 * boolean arrays go through PersistableBundleApi22 on API 22 and later. Any other type throws
 * IllegalArgumentException naming the key.
 */
package app.core.compat

import android.os.Build
import android.os.PersistableBundle
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

/**
 * PersistableBundle arrives in API 21; booleans go through [PersistableBundleApi22].
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal object PersistableBundleApi21 {
    /**
     * capacity only sets the initial size of the bundle's map, and the bundle still grows past it.
     */
    @JvmStatic
    @DoNotInline
    fun createPersistableBundle(capacity: Int): PersistableBundle = PersistableBundle(capacity)

    /**
     * Puts [value] under [key] by its type; a type a PersistableBundle cannot hold throws
     * IllegalArgumentException.
     */
    @JvmStatic
    @DoNotInline
    fun putValue(persistableBundle: PersistableBundle, key: String?, value: Any?) {
        when (value) {
            null -> persistableBundle.putString(key, null) // Any nullable type will suffice.

            // Scalars
            is Boolean -> {
                // Below API 22, both true and false are rejected rather than stored.
                if (Build.VERSION.SDK_INT >= 22) {
                    PersistableBundleApi22.putBoolean(persistableBundle, key, value)
                } else {
                    throw IllegalArgumentException("Illegal value type boolean for key \"$key\"")
                }
            }
            is Double -> persistableBundle.putDouble(key, value)
            is Int -> persistableBundle.putInt(key, value)
            is Long -> persistableBundle.putLong(key, value)

            // References
            is String -> persistableBundle.putString(key, value)

            // Scalar arrays
            is BooleanArray -> {
                if (Build.VERSION.SDK_INT >= 22) {
                    PersistableBundleApi22.putBooleanArray(persistableBundle, key, value)
                } else {
                    throw IllegalArgumentException("Illegal value type boolean[] for key \"$key\"")
                }
            }
            is DoubleArray -> persistableBundle.putDoubleArray(key, value)
            is IntArray -> persistableBundle.putIntArray(key, value)
            is LongArray -> persistableBundle.putLongArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // Every Array<*> is a JVM array class, so its component type is never null.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    // Since String is final, only String arrays pass; an Array<Any> holding
                    // strings has component type Object and throws.
                    String::class.java.isAssignableFrom(componentType) -> {
                        persistableBundle.putStringArray(key, value as Array<String>)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\""
                        )
                    }
                }
            }

            else -> {
                // For example, a Float value matches no branch above and is reported as
                // java.lang.Float.
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}
