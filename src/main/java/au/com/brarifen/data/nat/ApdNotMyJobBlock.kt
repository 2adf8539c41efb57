/*
 * Reports a job as not for this driver through three NxDataUtil.addStatusNode entries: a reject on
 * stop 0 with no s, a message prefixed "Job Not for me - " plus the given text, and a stopdone on
 * stop 1 with a fixed PAL string and ApdNotMyJobSignatureBlock as callback.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import org.xmlpull.v1.XmlSerializer

class ApdNotMyJobBlock(private val job: NXJob, private val util: NxDataUtil, private val msg: String): (XmlSerializer) -> Unit {
	override fun invoke(it: XmlSerializer) {
		util.addStatusNode(
			serializer = it,
			status = "reject",
			stop = 0,
			job = job.job,
			stamp = DDUtil.getDateAsString(),
			waitingtime = 0,
			shortDate = job.date
		)

		util.addStatusNode(
			serializer = it,
			status = "message",
			stop = 0,
			s = "Job Not for me - $msg",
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
			callback = ApdNotMyJobSignatureBlock(util)
		)
	}
}
