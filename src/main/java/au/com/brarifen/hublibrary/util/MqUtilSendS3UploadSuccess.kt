/*
 * Captures an S3 item, a list of S3 item job entities and a bucket name in a private Function1,
 * which the extension function below builds and applies to its receiver, returning the String from
 * sendS3UploadSuccess.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity

private class MqUtilSendS3UploadSuccess(private val item: S3ItemEntity, private val list: List<S3ItemJobEntity>, private val bucket: String) : Function1<MqXmlUtil, String> {
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.sendS3UploadSuccess(item, list, bucket)
}

// Called as mqXmlUtil { sendS3UploadSuccessCallback(...) } in MqUtil.
internal fun MqXmlUtil.sendS3UploadSuccessCallback(item: S3ItemEntity, list: List<S3ItemJobEntity>, bucket: String): String = MqUtilSendS3UploadSuccess(item, list, bucket).invoke(this)
