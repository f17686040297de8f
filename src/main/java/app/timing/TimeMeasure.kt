/*
 * Inline helpers that run a block once and return its elapsed time: nanoseconds from
 * System.nanoTime, or milliseconds from the wall clock.
 */
package app.timing

inline fun measureNanoTime(block: () -> Unit): Long {
    val startTime = System.nanoTime()
    block()
    val duration = System.nanoTime() - startTime
    return duration
}

// 测量时间
inline fun measureTimeMillis(block: () -> Unit): Long {
    // Wall-clock time can jump if the system clock changes, so this result can be off where
    // measureNanoTime's would not be.
    val startTime = System.currentTimeMillis()
    block() // 执行代码
    val duration = System.currentTimeMillis() - startTime
    return duration
}
