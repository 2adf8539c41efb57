/*
 * Writes one runsheet tag with command connote for each barcode, with no wrapping element, so the
 * tags land wherever the caller's serializer currently stands.
 */
package au.com.brarifen.data.nat

import org.xmlpull.v1.XmlSerializer

class NxDataUtilCreateRunsheetXml(
    private val barcodes: List<String>,
    private val util: NxDataUtil
): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        for (barcode in barcodes) {
            with(util) {
                xml.addTagAndAttributes(
                    "runsheet",
                    "command" to "connote",
                    "barcode" to barcode
                )
            }
        }
    }
}
