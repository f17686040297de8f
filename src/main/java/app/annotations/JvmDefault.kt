/*
 * Marker annotation for functions and properties; using it raises a deprecation warning rather
 * than an error.
 */
package app.annotations

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Deprecated("Switch to new -Xjvm-default modes: `all` or `all-compatibility`", level = DeprecationLevel.WARNING)
@SinceKotlin("1.2")
annotation class JvmDefault
