/*
 * Reports an uploaded item by combining fields of an S3ItemJobEntity and an S3ItemEntity with a
 * bucket name; invoke flattens both entities into twelve positional arguments for
 * sendS3UploadSuccess.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity
import au.com.brarifen.data.nat.NxDataUtil

internal class SendS3UploadSuccessLambda(
    private val c: Context,
    private val jobDetail: S3ItemJobEntity,
    private val item: S3ItemEntity,
    private val bucket: String
) : (NxDataUtil) -> String {
    /**
     * Order matters: context, then four job fields, then six item fields, then bucket; if
     * neighbouring fields such as lat and lon share a type, swapping them compiles but sends wrong
     * values.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendS3UploadSuccess(
            c,
            jobDetail.jobNo,
            jobDetail.jobDate,
            jobDetail.stopId,
            jobDetail.stopno,
            item.dateAdded,
            item.lat,
            item.lon,
            item.filename,
            item.event,
            item.qId,
            bucket
        )
    }
}
