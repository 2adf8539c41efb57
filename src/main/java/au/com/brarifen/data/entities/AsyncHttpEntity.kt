package au.com.brarifen.data.entities

import org.json.JSONArray
import org.json.JSONObject

//An http request whose key/value arguments are stored as a json array
data class AsyncHttpEntity(
    val id: Long,
    val url: String,
    val post: Boolean,
    val json: String//each item in this json array is a key/value pair
) {
    /**
     * Rebuilds the pairs in stored order. Throws JSONException if json is not an array of objects
     * that each hold "key" and "value" strings.
     */
    fun getArgs(): List<Pair<String, String>> {
        val arr = JSONArray(json)
        return (0 until arr.length())
            .map { arr.getJSONObject(it) }
            .map { it.getString(KEY) to it.getString(VALUE) }
    }
    companion object {
        const val TABLE_NAME = "AsyncHttpEntity" //the table name
        const val URL = "url"
        const val JSON = "json"
        const val POST = "post"

        private const val KEY = "key"
        private const val VALUE = "value"

        /**
         * Inverse of getArgs, e.g. ("a","1") becomes [{"key":"a","value":"1"}]. Order and
         * duplicate keys are kept.
         */
        fun create(url: String,
                   post: Boolean,
                   list: List<Pair<String, String>>): AsyncHttpEntity {
            val arr = JSONArray()
            list.forEach {
                val obj = JSONObject()
                obj.put(KEY, it.first)
                obj.put(VALUE, it.second)
                arr.put(obj)
            }
            return AsyncHttpEntity(
                id = 0L,
                url = url,
                post = post,
                json = arr.toString())
        }
    }
}
