/*
 * Marker annotation placed on expressions; with source retention it exists only while the code
 * compiles.
 */
package app.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.EXPRESSION)
@SinceKotlin("1.8")
annotation class JvmSerializableLambda
