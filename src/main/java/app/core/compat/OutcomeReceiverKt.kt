package app.core.compat

import android.os.Build
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation

/** Adapts the [Continuation] as the [OutcomeReceiver]. */
@RequiresApi(Build.VERSION_CODES.S)
internal inline fun <R : Any, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> =
    ContinuationOutcomeReceiver(this)
