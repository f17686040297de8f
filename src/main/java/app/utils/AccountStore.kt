/*
 * Persists small values and Gson-serialized objects in one private SharedPreferences file named by
 * PREFS_NAME. Typed reads and writes pick the preference type from the runtime class of the value
 * or default passed in, so a key must be read with a default of the same type it was written with.
 * Objects are stored as JSON under their class's simple name; loadObject finds that entry through
 * getStoredJson and decodes it with JsonHelper. Edits made by putValue, removeKey and clearAll are
 * flushed through EditorCommitter.
 */
package app.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object AccountStore {
    const val PREFS_NAME = "account_data"

    fun putValue(context: Context, key: String?, value: Any) {
        val edit = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        // Any type outside the five preference types is stored as its toString() text, so it can
        // only be read back as a String.
        when (value) {
            is String  -> edit.putString(key, value)
            is Int     -> edit.putInt(key, value)
            is Boolean -> edit.putBoolean(key, value)
            is Float   -> edit.putFloat(key, value)
            is Long    -> edit.putLong(key, value)
            else       -> edit.putString(key, value.toString())
        }
        EditorCommitter.applyOrCommit(edit)
    }

    fun getValue(context: Context, key: String?, defValue: Any?): Any? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A null default, or a default of an unsupported type, returns null without reading the
        // file.
        return when (defValue) {
            is String  -> prefs.getString(key, defValue)
            is Int     -> prefs.getInt(key, defValue)
            is Boolean -> prefs.getBoolean(key, defValue)
            is Float   -> prefs.getFloat(key, defValue)
            is Long    -> prefs.getLong(key, defValue)
            else       -> null
        }
    }

    fun containsKey(context: Context, key: String?): Boolean {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).contains(key)
    }

    fun removeKey(context: Context, key: String?) {
        val edit = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        edit.remove(key)
        EditorCommitter.applyOrCommit(edit)
    }

    fun clearAll(context: Context) {
        val edit = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        edit.clear().apply()
        EditorCommitter.applyOrCommit(edit)
    }

    fun getAllEntries(context: Context): Map<String, *> {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).all
    }

    fun <T> saveObject(context: Context?, value: T?) {
        val cp = context ?: return
        if (value == null) return
        val sp = cp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = GsonBuilder().create().toJson(value)
        // The key is the simple class name, so two classes with the same simple name in different
        // packages share one entry.
        sp.edit().putString(value.javaClass.getSimpleName(), json).apply()
    }

    fun <T> loadObject(context: Context?, type: Class<T>?): T? {
        if (context == null || type == null) return null
        val json = getStoredJson(context, type)
        return JsonHelper.fromJson(json!!, type)
    }

    fun <T> getStoredJson(context: Context?, type: Class<T>?): String? {
        val cp = context
        if (cp == null || type == null) return ""
        else {
            val sp = cp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            return sp.getString(type.getSimpleName(), "")
        }
    }

    /**
     * Looks up Editor.apply by reflection once, when the object is first used, and reuses that
     * Method for every flush.
     */
    object EditorCommitter {
        private var applyMethod: Method? = null

        init {
            this.applyMethod = findApplyMethod()
        }

        /**
         * Runs the cached apply. When no method was found, or the reflective call throws one of
         * the caught exceptions, control falls through to the synchronous commit, so each edit is
         * written one way or the other.
         */
        fun applyOrCommit(editor: SharedPreferences.Editor) {
            try {
                if (this.applyMethod != null) {
                    this.applyMethod!!.invoke(editor)
                    return
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

            editor.commit()
        }

        private fun findApplyMethod(): Method? {
            var result: Method? = null

            try {
                result = SharedPreferences.Editor::class.java.getMethod("apply")
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }

            return result
        }
    }
}
