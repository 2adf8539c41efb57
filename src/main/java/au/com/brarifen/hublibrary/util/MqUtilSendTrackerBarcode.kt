/*
 * Holds one barcode string in a private Function1 whose invoke passes it to sendTrackerBarcode,
 * and the extension function below applies it at once.
 */
package au.com.brarifen.hublibrary.util

private class MqUtilSendTrackerBarcode(private val barcode: String) : Function1<MqXmlUtil, String> {
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.sendTrackerBarcode(barcode)
}

// Called as mqXmlUtil { sendTrackerBarcodeCallback(...) } in MqUtil.
internal fun MqXmlUtil.sendTrackerBarcodeCallback(barcode: String): String = MqUtilSendTrackerBarcode(barcode).invoke(this)
