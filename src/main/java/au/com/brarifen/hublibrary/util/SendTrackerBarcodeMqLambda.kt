/*
 * Middle layer of a tracker-barcode message: calls handheld on the mq builder with
 * SendTrackerBarcodeHandheldLambda.
 */
package au.com.brarifen.hublibrary.util

internal class SendTrackerBarcodeMqLambda(
	private val util: MqXmlUtil,
	private val barcode: String
) : Function1<XmlUtil, Unit> {
	override fun invoke(mq: XmlUtil) {
		mq.handheld(SendTrackerBarcodeHandheldLambda(util, barcode))
	}
}
