/*
 * Documented file-level annotation holding a required name string; source retention means it never
 * reaches compiled output.
 */
package app.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FILE)
@MustBeDocumented
@SinceKotlin("1.2")
annotation class JvmPackageName(val name: String)
