/*
 * Adds one file tag per job entity in list, each filled by S3UploadTagLambda with the same item
 * and bucket.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity

internal class S3UploadHandheldLambda(
    private val list: List<S3ItemJobEntity>,
    private val util: MqXmlUtil,
    private val item: S3ItemEntity,
    private val bucket: String
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        // An empty list adds no file tags.
        list.forEach {
            val tagLambda = S3UploadTagLambda(
                util,
                item,
                it,
                bucket
            )
            xml.tag("file", tagLambda)
        }
    }
}
