/*
 * Holds one requirement record for a job: a key and a value scoped to a job number and date, with
 * no stop number. Its column names match those of NxJobDataEntity. The companion lists the key
 * strings that flag connote, item-scan, scan, photo, star-rating, manifest, dropbox and dangerous
 * requirements. It also holds NUM_SCAN_REQUIRED, set to 1.
 */
package au.com.brarifen.dd.entities

data class NxJobRequirementEntity (
    val jobNo: String,
    val jobDate: String,
    val key: String,
    val value: String) {

    companion object {
        const val TABLE_NAME = "NxJobRequirementEntity"
        // Fields
        const val JOB_NUMBER = "job_no"
        const val JOB_DATE = "job_date"
        const val KEY = "key"
        const val VALUE = "value"

        //  Keys
        const val FLAG_CONNOTE_REQUIRED = "CONNOTES:T"
        const val FLAG_ITEM_SCAN= "ITEMSCAN:T"
        const val FLAG_SCAN_REQUIRED = "SCAN:T"
        const val FLAG_PHOTO_REQUIRED = "PHOTO:T"
        const val FLAG_STAR_RATING_REQUIRED = "STARRATE:T"
        const val FLAG_MANIFEST_PICKUP = "MANPU:T"
        const val FLAG_MANIFEST_SCAN = "SCNMAN:T"

        // Dropbox related
        const val FLAG_DROPBOX = "BOX:T"
        const val FLAG_FROM_DROPBOX = "FROMBOX:T"

        // Warnings
        const val FLAG_DANGEROUS = "DG:T"

        ////  OTHER CONSTANTS
        const val NUM_SCAN_REQUIRED = 1
    }
}
