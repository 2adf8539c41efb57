/*
 * Innermost start-work layer: writes one checklist inside the updatedriver element.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

internal class StartWorkUpdateDriverLambda(
	private val util: MqXmlUtil,
	private val stamp: String,
	private val questions: List<RedesignChecklistAnswer>,
	private val lat: String,
	private val lon: String
) : Function1<XmlUtil, Unit> {
	override fun invoke(updatedriver: XmlUtil) {
		// Identical to the start-break checklist call; only the updatedriver label one level up
		// tells the two apart.
		updatedriver.checklist(util.driverNumber, null, null, null, stamp, questions, listOf(), lat, lon)
	}
}
