/*
 * Adds a fixed 200 by 200, uselast-false signature tag; serves as ApdNoPickupBlock's stopdone
 * callback.
 */
package au.com.brarifen.data.nat

import org.xmlpull.v1.XmlSerializer

class ApdNoPickupSignatureBlock(
	private val util: NxDataUtil
): (XmlSerializer) -> Unit {
	override fun invoke(status: XmlSerializer) {
		util.addTagAndAttributes(status, "signature", "width" to "200", "height" to "200", "uselast" to "false")
	}
}
