package app.core.compat

import android.os.Build
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/** Resumes its continuation on the first call to [onResult] or [onError]; later calls are ignored. */
@RequiresApi(Build.VERSION_CODES.S)
internal class ContinuationOutcomeReceiver<R : Any, E : Throwable>(
    private val continuation: Continuation<R>,
) : AtomicBoolean(), OutcomeReceiver<R, E> {
    /**
     * The flag starts false, and only the first compareAndSet to win resumes the continuation.
     */
    override fun onResult(result: R) {
        // ensure this method is called only once
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(result))
        }
    }

    /**
     * A result and an error can both arrive, but the continuation is still resumed exactly once.
     */
    override fun onError(error: E) {
        // ensure this method is called only once
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.failure(error))
        }
    }

    /**
     * Reports whether an outcome has already been delivered.
     */
    override fun toString() = "ContinuationOutcomeReceiver(outcomeReceived = ${this.get()})"
}
