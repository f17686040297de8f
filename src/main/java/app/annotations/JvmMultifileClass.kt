/*
 * Marker annotation for whole files; SOURCE retention means the compiler drops it, so nothing
 * reads it at runtime.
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
annotation class JvmMultifileClass
