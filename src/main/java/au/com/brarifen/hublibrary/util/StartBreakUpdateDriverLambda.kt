/*
 * Innermost start-break layer: writes one checklist inside the updatedriver element.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

internal class StartBreakUpdateDriverLambda(
	private val util: MqXmlUtil,
	private val stamp: String,
	private val questions: List<RedesignChecklistAnswer>,
	private val lat: String,
	private val lon: String
) : Function1<XmlUtil, Unit> {
	override fun invoke(updatedriver: XmlUtil) {
		// The three nulls and the empty list are fixed; only driver number, stamp, answers, lat
		// and lon vary, exactly as in the start-work version.
		updatedriver.checklist(util.driverNumber, null, null, null, stamp, questions, listOf(), lat, lon)
	}
}
