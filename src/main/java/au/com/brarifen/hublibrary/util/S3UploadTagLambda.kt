/*
 * Fills one file tag with addphoto attributes for one uploaded item and one of its jobs.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity

internal class S3UploadTagLambda(
    private val util: MqXmlUtil,
    private val item: S3ItemEntity,
    private val jobEntity: S3ItemJobEntity,
    private val bucket: String
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        xml.attr("status", "addphoto")
        xml.attr("driver", util.driverNumber)
        // The stamp is the item's dateAdded, not the send time.
        xml.attr("stamp", item.dateAdded)
        xml.attr("jobno", jobEntity.jobNo.toString())
        xml.attr("ljobdate", jobEntity.jobDate)
        xml.attr("lat", item.lat.toString())
        xml.attr("lon", item.lon.toString())
        xml.attr("filename", item.filename)
        xml.attr("bucket", bucket)

            // Zero is a valid stop ID and is written; only negative IDs are left out.
            if (jobEntity.stopId >= 0)
                xml.attr("stopid", jobEntity.stopId.toString())

            // Unlike stopId, a stopno of 0 is omitted: stopId 0 with stopno 0 gives stopid="0" and
            // no stopno attribute.
            if (jobEntity.stopno > 0)
                xml.attr("stopno", jobEntity.stopno.toString())

            // Empty event or qId strings leave those attributes out.
            if (item.event.isNotEmpty())
                xml.attr("event", item.event)

            if (item.qId.isNotEmpty())
                xml.attr("questionId", item.qId)
    }
}
