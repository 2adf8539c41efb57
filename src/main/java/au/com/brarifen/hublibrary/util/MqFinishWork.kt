/*
 * Writes a finishWork driver update into the handheld section of the XmlUtil it is invoked on,
 * nesting a checklist of the given answers.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

internal class MqFinishWork(
    private val util: MqXmlUtil, private val stamp: String,
    private val questions: List<RedesignChecklistAnswer>,
    private val lat: String, private val lon: String
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        xml.handheld {
            updatedriver("finishWork", util.driverNumber, stamp) {
                // No job, stop or event type applies here, so those are null and the photo list is
                // empty.
                checklist(util.driverNumber, null, null, null, stamp, questions, listOf(), lat, lon)
            }
        }
    }
}
