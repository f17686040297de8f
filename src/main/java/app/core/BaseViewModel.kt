/*
 * Base view model that creates its repository lazily by reflectively instantiating the
 * BaseRepository type argument found on its direct superclass. It also deep-copies any object by
 * writing it to an in-memory Java serialization stream and reading it back, so the whole object
 * graph must be serializable.
 */
package app.core

import androidx.lifecycle.ViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

abstract class BaseViewModel<T : BaseRepository> : ViewModel() {
    private val repositoryLazy = lazy { createRepository() }

    val repository: T
        get() = repositoryLazy.value

    open fun createRepository(): T {
        val modelClass = findGenericClass<T>(BaseRepository::class.java)
                ?: throw NullPointerException(
                    "Can not find a BaseRepository Generics in ${this::class.java.simpleName}")
        // newInstance needs an accessible no-argument constructor; without one the reflective call
        // throws.
        return modelClass.newInstance()
    }

    /**
     * 通过序列化复制对象
     */
    fun <T : Any> T.copyByStream(): T {
        val byteArrayOutputStream = ByteArrayOutputStream()
        return ObjectOutputStream(byteArrayOutputStream).use {
            it.writeObject(this)
            it.flush()
            ObjectInputStream(ByteArrayInputStream(byteArrayOutputStream.toByteArray())).use { objectInputStream ->
                objectInputStream.readObject() as T
            }
        }
    }
}
