/*
 * Handheld layer of a start-work message: calls updatedriver with the "startWork" label, the
 * driver number and stamp, and nests StartWorkUpdateDriverLambda to write the checklist.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

internal class StartWorkHandheldLambda(
	private val util: MqXmlUtil,
	private val stamp: String,
	private val questions: List<RedesignChecklistAnswer>,
	private val lat: String,
	private val lon: String
) : Function1<XmlUtil, Unit> {
	override fun invoke(handheld: XmlUtil) {
		handheld.updatedriver("startWork", util.driverNumber, stamp, StartWorkUpdateDriverLambda(util, stamp, questions, lat, lon))
	}
}
