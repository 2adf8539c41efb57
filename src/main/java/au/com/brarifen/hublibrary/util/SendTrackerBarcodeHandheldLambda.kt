package au.com.brarifen.hublibrary.util

internal class SendTrackerBarcodeHandheldLambda(
	private val util: MqXmlUtil,
	private val barcode: String
) : Function1<XmlUtil, Unit> {
	override fun invoke(handheld: XmlUtil) {
		// Only driver and barcode vary; type, side, location and position are fixed.
		handheld.mod(
			driver = util.driverNumber,
			type = 51,
			side = 0,
			locId = "0",
			position = 0,
			barcode = barcode
		)
	}
}
