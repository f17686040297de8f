package app.core.compat

import android.os.Build
import android.os.PersistableBundle
import androidx.annotation.RequiresApi

/**
 * Returns a new [PersistableBundle] with the given key-value pairs added.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public fun persistableBundleOf(vararg pairs: Pair<String, Any?>): PersistableBundle {
    // pairs.size only presizes the bundle, and a repeated key keeps its last value.
    val persistableBundle = PersistableBundleApi21.createPersistableBundle(pairs.size)
    for ((key, value) in pairs) {
        PersistableBundleApi21.putValue(persistableBundle, key, value)
    }
    return persistableBundle
}

/**
 * Returns a new [PersistableBundle] with all the entries from the [Map].
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public fun Map<String, Any?>.toPersistableBundle(): PersistableBundle {
    // Sized from the map so every entry fits without regrowth.
    val persistableBundle = PersistableBundleApi21.createPersistableBundle(size)
    for ((key, value) in this) {
        PersistableBundleApi21.putValue(persistableBundle, key, value)
    }
    return persistableBundle
}

/** Returns an empty [PersistableBundle]. */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public fun emptyPersistableBundle(): PersistableBundle = PersistableBundleApi21.createPersistableBundle(0)
