package app.coroutines

/**
 * Marks declarations that are internal to the coroutines code; using them needs an explicit opt-in.
 */
@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPEALIAS
)
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This is an internal coroutines API that should not be used from outside of it."
)
public annotation class InternalCoroutinesApi

/**
 * Marks declarations that are still experimental in the coroutines code.
 */
@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPEALIAS
)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class ExperimentalCoroutinesApi

/** The served kotlinx.coroutines handle that releases a registration. */
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
