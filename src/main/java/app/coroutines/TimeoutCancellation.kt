@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.Job

/**
 * The exception a timed-out [coroutine] is cancelled with, naming the limit of [time] ms.
 */
internal fun TimeoutCancellationException(
    time: Long,
    coroutine: Job
): kotlinx.coroutines.TimeoutCancellationException =
    kotlinx.coroutines.TimeoutCancellationException("Timed out waiting for $time ms", coroutine)
