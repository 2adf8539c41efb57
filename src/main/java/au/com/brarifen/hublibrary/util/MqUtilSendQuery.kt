/*
 * Sends a message and an optional location through sendMessage together with a job number, job
 * date and stop number, using a private Function1 that the extension function applies at once.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

private class MqUtilSendQuery(private val msg: String, private val l: GpsLocationEntity?, private val jobNo: Int, private val jobDate: String, private val stopNo: Int) : Function1<MqXmlUtil, String> {
    /**
     * Here jobDate is non-null, so every query passes a job date string.
     */
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.sendMessage(msg, l, jobNo, jobDate, stopNo)
}

// Called as mqXmlUtil { sendQueryCallback(...) } in MqUtil.
internal fun MqXmlUtil.sendQueryCallback(msg: String, l: GpsLocationEntity?, jobNo: Int, jobDate: String, stopNo: Int): String = MqUtilSendQuery(msg, l, jobNo, jobDate, stopNo).invoke(this)
