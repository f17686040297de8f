package app.coroutines

/**
 * The served kotlinx.coroutines future: a job that completes with a value.
 */
typealias Deferred<T> = kotlinx.coroutines.Deferred<T>
