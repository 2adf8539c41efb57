/*
 * Describes a rule read from the XML parser's current element attributes. It works out how many
 * photos the rule needs and which name to show. It also decides whether the rule covers a stop,
 * using the stop's ATL flag and its position.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.entities.JobEntity
import au.com.brarifen.dd.entities.JobStopEntity
import org.xmlpull.v1.XmlPullParser

data class NoSignatureEntity constructor(
        val name: String,
        val photoRequired: String,
        val podName: String,
        val stop: String,
        val reqPhotos: Int,
        val onlyAtlStops: Boolean
) {
    companion object {
        const val TABLE_NAME = "NoSignatureEntity"

        const val NAME = "name"
        const val PHOTO_REQUIRED = "photorequired"
        const val POD_NAME = "podname"
        const val STOP = "stop"
        const val REQ_PHOTOS = "reqphotos"
        const val ONLY_ATL_STOPS = "onlyATLStops"
    }

    val numPhotosRequired: Int
        get() {
            // A positive reqPhotos wins. Otherwise a photoRequired of "true", in any case, gives
            // 1, and anything else gives 0. For example, reqPhotos 0 with "TRUE" gives 1.
            val num = if (reqPhotos > 0) reqPhotos else if (photoRequired.toBoolean()) 1 else 0
            return num
        }

    /**
     * Missing attributes become empty strings, 0 or false, and a non-numeric reqphotos also
     * becomes 0.
     */
    constructor(xml: XmlPullParser) : this(
            xml.getAttributeValue(null, NAME) ?: "",
            xml.getAttributeValue(null, PHOTO_REQUIRED) ?: "",
            xml.getAttributeValue(null, POD_NAME) ?: "",
            xml.getAttributeValue(null, STOP) ?: "",
            xml.getAttributeValue(null, REQ_PHOTOS)?.toIntOrNull() ?: 0,
            xml.getAttributeValue(null, ONLY_ATL_STOPS)?.toBoolean() ?: false
    )

    fun getPodNameOrName(jobEntity: JobEntity?): String = when {
        podName == "CALLER" && jobEntity != null -> jobEntity.caller
        podName.isNotEmpty() -> podName
        else -> name
    }


    fun isApplicable(stopEntity: JobStopEntity, totalStops: Int): Boolean {
        if (onlyAtlStops && !stopEntity.isAtl) {
            return false
        }
        val stopNo = stopEntity.stopNo
        // Stop 0 counts as the pickup. With totalStops 5, "last" matches only stopNo 4, and any
        // other stop value matches every stop.
        return when (stop) {
            "last" -> stopNo == totalStops - 1
            "notpickup" -> stopNo > 0
            "pickup" -> stopNo == 0
            else -> true
        }
    }
}
