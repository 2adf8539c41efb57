/*
 * Reports a job with no pickup as three status entries through NxDataUtil.addStatusNode for the
 * same job and date: a message with the given reason, a reject coded FUTILECHARGE, then a stopdone
 * on stop 1 with a fixed PAL string and ApdNoPickupSignatureBlock as callback. Each entry fetches
 * its own timestamp.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import org.xmlpull.v1.XmlSerializer

class ApdNoPickupBlock(
		private val job: NXJob,
		private val util: NxDataUtil,
		private val reason: String
): (XmlSerializer) -> Unit {
	override fun invoke(it: XmlSerializer) {
		util.addStatusNode(
			serializer = it,
			status = "message",
			stop = 0,
			s = reason,
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			waitingtime = 0,
			shortDate = job.date
		)

		util.addStatusNode(
			serializer = it,
			status = "reject",
			stop = 0,
			s = "FUTILECHARGE",
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			waitingtime = 0,
			shortDate = job.date
		)

		util.addStatusNode(
			serializer = it,
			status = "stopdone",
			stop = 1,
			s = "PAL:0,0,0,0,0,0,0,0",
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			waitingtime = 0,
			shortDate = job.date,
			callback = ApdNoPickupSignatureBlock(util)
		)
	}
}
