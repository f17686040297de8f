/*
 * Repeats select with the same builder until the chosen clause returns false.
 */
package app.select

import app.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
public suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    while (select(builder)) {
        // do nothing
    }
}
