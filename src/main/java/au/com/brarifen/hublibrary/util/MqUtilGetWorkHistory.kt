/*
 * Holds a date in a private Function1 whose invoke calls getWorkHistory, and the extension
 * function below builds and applies it at once.
 */
package au.com.brarifen.hublibrary.util

private class MqUtilGetWorkHistory(private val date: String) : Function1<MqXmlUtil, String> {
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.getWorkHistory(date)
}

// Called as mqXmlUtil { getWorkHistoryCallback(...) } in MqUtil.
internal fun MqXmlUtil.getWorkHistoryCallback(date: String): String = MqUtilGetWorkHistory(date).invoke(this)
