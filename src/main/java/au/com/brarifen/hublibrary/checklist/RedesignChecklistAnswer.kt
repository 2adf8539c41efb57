/*
 * Holds one checklist answer and converts it to and from a flat JSON object keyed by the
 * companion's constants, so fromJsonString and toJsonString must keep using the same keys. The
 * signature is stored as one comma-joined string of integers and is only written when it is not
 * empty.
 */
package au.com.brarifen.hublibrary.checklist

import org.json.JSONObject

class RedesignChecklistAnswer(
    val code : String,
    val description : String,
    val value : String,
    val fault : Boolean,
    val kind : String
) {

    /**
     * Empty by default; it is filled after construction, either by fromJsonString or by a caller.
     */
    var signature = listOf<Int>()

    companion object {

        private const val CODE = "CODE"
        private const val DESCRIPTION = "DESCRIPTION"
        private const val VALUE = "VALUE"
        private const val FAULT = "FAULT"
        private const val KIND = "KIND"
        private const val SIGNATURE = "SIGNATURE"

        fun fromJsonString(str : String) : RedesignChecklistAnswer {
            val json = JSONObject(str)
            // getString and getBoolean throw JSONException when a key is missing, so the first
            // five keys are required.
            var code = json.getString(CODE)
            val description = json.getString(DESCRIPTION)
            val value = json.getString(VALUE)
            val fault = json.getBoolean(FAULT)
            val kind = json.getString(KIND)

            val answer = RedesignChecklistAnswer(
                code,
                description,
                value,
                fault,
                kind
            )

            if (json.has(SIGNATURE))
            {
                var bytesStr = json.getString(SIGNATURE)
                val bytesArry = bytesStr.split(",")
                // The text "1,2,3" becomes [1, 2, 3]; any piece that is not a whole number makes
                // toInt throw NumberFormatException.
                answer.signature = bytesArry.map { it.toInt() }
            }

            return answer
        }
    }

    fun toJsonString() : String
    {
        val json = JSONObject()

        json.put(CODE, code)
        json.put(DESCRIPTION, description)
        json.put(VALUE, value)
        json.put(FAULT, fault)
        json.put(KIND, kind)

        // An empty list writes no key, so reading the result back gives an empty list again.
        if (signature.isNotEmpty()) {
            json.put(SIGNATURE, signature.joinToString(","))
        }

        return json.toString()
    }
}
