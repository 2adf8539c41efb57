/*
 * Captures a stamp, checklist answers and coordinates in a private Function1, which the extension
 * function below builds and applies to its receiver at once, returning the String from startWork.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

private class MqUtilStartWork(
    private val stamp: String,
    private val questions: List<RedesignChecklistAnswer>,
    private val lat: String,
    private val lon: String
) : Function1<MqXmlUtil, String> {
    /**
     * Each field goes to startWork unchanged and in constructor order, and an empty questions list
     * passes through as is.
     */
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.startWork(stamp, questions, lat, lon)
}

// Called as mqXmlUtil { startWorkCallback(...) } in MqUtil.
internal fun MqXmlUtil.startWorkCallback(stamp: String, questions: List<RedesignChecklistAnswer>, lat: String, lon: String): String = MqUtilStartWork(stamp, questions, lat, lon).invoke(this)
