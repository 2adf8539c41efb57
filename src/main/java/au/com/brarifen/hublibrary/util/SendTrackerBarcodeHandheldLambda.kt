package au.com.brarifen.hublibrary.util

internal class SendTrackerBarcodeHandheldLambda(
	private val util: MqXmlUtil,
	private val barcode: String
) : Function1<XmlUtil, Unit> {
	override fun invoke(handheld: XmlUtil) {
		// XmlUtil.mod writes drivermod driver / modtype / note; the fixed side, location and
		// position (all 0) have no attribute there.
		handheld.mod(
			driverNumber = util.driverNumber,
			modType = 51,
			note = barcode
		)
	}
}
