/*
 * Lists suspension states. coroutineSuspended returns COROUTINE_SUSPENDED as its marker.
 */
package intrinsics

@SinceKotlin("1.3")
internal enum class SuspendState {
    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED,
}
