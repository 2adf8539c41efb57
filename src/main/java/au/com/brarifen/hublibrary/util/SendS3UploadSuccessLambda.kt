/*
 * Builds the outer layer of an S3 upload-success message by calling mq on the given XmlUtil and
 * handing the same four values to SendS3UploadSuccessMqLambda.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity

internal class SendS3UploadSuccessLambda(
	private val list: List<S3ItemJobEntity>,
	private val util: MqXmlUtil,
	private val item: S3ItemEntity,
	private val bucket: String
) : Function1<XmlUtil, Unit> {
	/**
	 * The mq block's receiver becomes the builder for the next layer.
	 */
	override fun invoke(xml: XmlUtil) {
		// The first two mq parameters keep their defaults
		xml.mq { SendS3UploadSuccessMqLambda(list, util, item, bucket).invoke(this) }
	}
}
