package json

import com.google.gson.Gson

/** Reads a JSON string (a history or favourite item passed between screens) into the given class; null stays null. */
class JsonMapper {
    fun <T> fromJson(type: Class<T>, json: String?): T? = if (json == null) null else Gson().fromJson(json, type)
}
