package app.core.compat

import androidx.core.os.TraceCompat

/** Runs [block] inside a trace section named [sectionName]. */
@Deprecated("Use androidx.tracing.Trace instead", ReplaceWith("trace(sectionName)", "androidx.tracing.trace"))
public inline fun <T> trace(sectionName: String, block: () -> T): T {
    TraceCompat.beginSection(sectionName)
    // endSection runs in finally, so the section closes even when block throws.
    return try {
        block()
    } finally {
        TraceCompat.endSection()
    }
}
