/*
 * Makes a deep copy of an object by serializing it into an in-memory buffer and reading it back
 * with Java object streams.
 */
package autofill.metadata

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.io.use

@Throws(IOException::class, ClassNotFoundException::class)
fun <T : Any> T.copyByStream(): T {
    val bufferOutputStream = ByteArrayOutputStream()
    // Every object reachable from the receiver must be serializable, otherwise writeObject throws
    // an IOException.
    return ObjectOutputStream(bufferOutputStream).use {
        it.writeObject(this)
        it.flush()
        val cacheStream = ByteArrayInputStream(bufferOutputStream.toByteArray())

        ObjectInputStream(cacheStream).use { input ->
            input.readObject() as T
        }
    }
}
