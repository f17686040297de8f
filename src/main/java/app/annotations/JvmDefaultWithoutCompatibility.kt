/*
 * Class-level marker annotation kept only in source; compiled classes carry no trace of it.
 */
package app.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@SinceKotlin("1.4")
annotation class JvmDefaultWithoutCompatibility
