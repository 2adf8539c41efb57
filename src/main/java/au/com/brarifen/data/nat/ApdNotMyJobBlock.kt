package au.com.brarifen.data.nat

import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import org.xmlpull.v1.XmlSerializer

class ApdNotMyJobBlock(private val job: NXJob, private val util: NxDataUtil, private val msg: String): (XmlSerializer) -> Unit {
	/**
	 * Writes the reject first, then the driver's message, then stopdone.
	 */
	override fun invoke(it: XmlSerializer) {
		// This reject passes no message. The reason travels in the next node.
		util.addStatusNode(
			xml = it,
			ty = "reject",
			success = 0,
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			lat = 0,
			lon = job.date
		)

		util.addStatusNode(
			xml = it,
			ty = "message",
			success = 0,
			message = "Job Not for me - $msg",
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			lat = 0,
			lon = job.date
		)

		// Only this final stopdone node gets the signature block as its callback.
		util.addStatusNode(
			xml = it,
			ty = "stopdone",
			success = 1,
			message = "PAL:0,0,0,0,0,0,0,0",
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			lat = 0,
			lon = job.date,
			noSendCallback = ApdNotMyJobSignatureBlock(util)
		)
	}
}
