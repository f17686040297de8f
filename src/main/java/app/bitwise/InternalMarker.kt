package app.bitwise

/**
 * Marks annotation classes whose use requires an explicit opt-in; use without opt-in is an error.
 */
@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@SinceKotlin("1.3")
annotation class InternalMarker
