/*
 * Wraps Gson and org.json so that parsing and serialization errors are printed and turned into
 * null or an empty string instead of being thrown. Each call builds a fresh Gson instance with
 * default settings.
 */
package app.utils

import com.google.gson.GsonBuilder
import org.json.JSONObject
import org.json.JSONTokener
import java.lang.reflect.Type

object JsonHelper {

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>?): T? {
        // An empty string or a null type returns null without calling Gson, and malformed JSON
        // returns null from the catch.
        if (json == "" || type == null) return null
        val gson = GsonBuilder().create()
        try {
            return gson.fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <T> toJson(value: T?): String {
        if (value != null) {
            val gson = GsonBuilder().create()
            try {
                return gson.toJson(value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    fun parseJsonObject(json: String): JSONObject? {
        return try {
            // The cast throws when the text is a JSON array or a bare value, so such input also
            // returns null.
            JSONTokener(json).nextValue() as JSONObject
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns an empty string when the text is not a JSON object or the key is absent.
     */
    fun getStringField(json: String, key: String): String {
        val jsonObject = parseJsonObject(json)
        if (jsonObject != null) {
            try {
                return jsonObject.getString(key)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return ""
    }

    fun <T> parseJsonList(json: String, type: Type?): ArrayList<T>? {
        if (json == "" || type == null) return null
        val gson = GsonBuilder().create()
        try {
            // The type argument must describe the whole list. Only the outer ArrayList class is
            // checked by this cast; elements are not checked against T here.
            @Suppress("UNCHECKED_CAST")
            return gson.fromJson<Any>(json, type) as ArrayList<T>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <T> parseJsonMap(json: String, type: Type?): HashMap<String?, T>? {
        if (json == "" || type == null) return null
        val gson = GsonBuilder().create()
        try {
            @Suppress("UNCHECKED_CAST")
            return gson.fromJson<Any>(json, type) as HashMap<String?, T>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <T> toJsonList(list: ArrayList<T>?, type: Type?): String {
        if (list != null && type != null) {
            val gson = GsonBuilder().create()
            try {
                return gson.toJson(list, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }
}
