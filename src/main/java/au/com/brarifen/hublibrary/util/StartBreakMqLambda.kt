/*
 * Middle layer of a start-break message, invoked on the mq builder.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

internal class StartBreakMqLambda(
	private val util: MqXmlUtil,
	private val stamp: String,
	private val questions: List<RedesignChecklistAnswer>,
	private val lat: String,
	private val lon: String
) : Function1<XmlUtil, Unit> {
	override fun invoke(mq: XmlUtil) {
		// Passes all five values unchanged, so the nesting runs mq, handheld, updatedriver, then
		// checklist.
		mq.handheld(StartBreakHandheldLambda(util, stamp, questions, lat, lon))
	}
}
