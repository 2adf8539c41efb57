package au.com.brarifen.data.nat

import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import org.xmlpull.v1.XmlSerializer

class ApdNoPickupBlock(
		private val job: NXJob,
		private val util: NxDataUtil,
		private val reason: String
): (XmlSerializer) -> Unit {
	/**
	 * Writes three status nodes in this order: the reason message, the reject, then stopdone.
	 */
	override fun invoke(it: XmlSerializer) {
		util.addStatusNode(
			xml = it,
			ty = "message",
			success = 0,
			message = reason,
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			lat = 0,
			lon = job.date
		)

		// This is the reject node. Its message is the fixed code "FUTILECHARGE".
		util.addStatusNode(
			xml = it,
			ty = "reject",
			success = 0,
			message = "FUTILECHARGE",
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			lat = 0,
			lon = job.date
		)

		// Only the final stopdone node gets the signature block as its callback.
		util.addStatusNode(
			xml = it,
			ty = "stopdone",
			success = 1,
			message = "PAL:0,0,0,0,0,0,0,0",
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			lat = 0,
			lon = job.date,
			noSendCallback = ApdNoPickupSignatureBlock(util)
		)
	}
}
