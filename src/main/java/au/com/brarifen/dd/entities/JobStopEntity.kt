/*
 * Holds one stop of a job, with its suburb, free-text content, times, coordinates, and photo and
 * signature counts. jobId links the stop to its parent job. getAddress picks an address line out
 * of the content, and the companion names the table and its columns.
 */
package au.com.brarifen.dd.entities

class JobStopEntity(val id: Long, var jobId: Long, val stopNo: Int, val suburbNo: Int, var suburb: String,
                    val postcode: Int, var fmsId: Long, var content: String, var pickupTime: String,
                    var finishTime: String, val dws: String, val dwf: String,
                    val lat: Double, val lon: Double, var totalPictures: Int = 0, var totalSignatures: Int = 0,
                    var reqPhotos: Int = 0, var isAtl: Boolean = false) {
    /**
     * Splits content on newlines and trims each line, so a trailing carriage return is dropped.
     * For "Depot\n 12 Main St " the result is "12 Main St". If the second line is missing, empty
     * or one character long, the first line is used. If that is also shorter than two characters,
     * the result is an empty string.
     */
    fun getAddress(): String {
        val lines: List<String> = content.split('\n').map { it.trim() }
        // Prefer the address on the second line, otherwise fall back to the first line
        if (lines.size >= 2 && lines[1].length>1) return lines[1]
        return if (lines.size >= 1 && lines[0].length>1) lines[0] else ""
    }

    companion object {
        const val TABLE_NAME = "JobStopEntity"
        // Fields
        const val ID = "js_id"
        const val JOB_ID = "js_job_id"  // Parent Job's ID
        const val STOP_NUMBER = "js_stop_number"
        const val SUBURB_NUMBER = "js_suburb_number"
        const val SUBURB = "js_suburb"
        const val POSTCODE = "js_postcode"
        const val FMS_ID = "js_fms_id"
        const val CONTENT = "js_content"
        const val PICKUP_TIME = "js_pickup_time"
        const val FINISH_TIME = "js_finish_time"
        const val DWS = "js_dws"
        const val DWF = "js_dwf"
        const val LAT = "js_lat"
        const val LON = "js_lon"
        const val TOTAL_PICTURES = "js_total_pictures"
        const val TOTAL_SIGNATURES = "js_total_signatures"
        const val REQ_PHOTOS = "reqPhotos"
        const val IS_ATL = "atl"
    }
}
