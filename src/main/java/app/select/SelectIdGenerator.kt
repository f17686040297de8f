/*
 * Hands out increasing ids from a volatile counter that starts at 1, using an atomic field
 * updater, so the first nextNumber call returns 2.
 */
package app.select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

internal class SelectIdGenerator {
    companion object {
        @JvmField
        val UPDATER = AtomicLongFieldUpdater.newUpdater(SelectIdGenerator::class.java, "number")
    }

    @Volatile
    private var number: Long = 1

    fun nextNumber(): Long = UPDATER.incrementAndGet(this)
}
