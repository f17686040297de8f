package app.bitwise

/**
 * Marks annotation classes whose use requires an explicit opt-in.
 */
@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn
annotation class OptInMarker
