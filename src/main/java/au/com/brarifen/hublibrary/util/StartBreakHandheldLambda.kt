/*
 * Handheld layer of a start-break message: calls updatedriver with the "startBreak" label, the
 * driver number and stamp, and nests StartBreakUpdateDriverLambda to write the checklist.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

internal class StartBreakHandheldLambda(
	private val util: MqXmlUtil,
	private val stamp: String,
	private val questions: List<RedesignChecklistAnswer>,
	private val lat: String,
	private val lon: String
) : Function1<XmlUtil, Unit> {
	override fun invoke(handheld: XmlUtil) {
		handheld.updatedriver("startBreak", util.driverNumber, stamp, StartBreakUpdateDriverLambda(util, stamp, questions, lat, lon))
	}
}
