package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity

internal class SendS3UploadSuccessMqLambda(
	private val list: List<S3ItemJobEntity>,
	private val util: MqXmlUtil,
	private val item: S3ItemEntity,
	private val bucket: String
) : Function1<XmlUtil, Unit> {
	override fun invoke(mq: XmlUtil) {
		// Nests a handheld element inside mq; list, item and bucket pass through unchanged.
		mq.handheld(SendS3UploadSuccessHandheldLambda(list, util, item, bucket))
	}
}

// The handheld layer of an S3 upload-success message: one <file status="addphoto"> per linked job.
internal typealias SendS3UploadSuccessHandheldLambda = S3UploadHandheldLambda
