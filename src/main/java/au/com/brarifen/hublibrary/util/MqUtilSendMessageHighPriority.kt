/*
 * Wraps a message and an optional location in a private Function1, which the extension function
 * below applies to its receiver at once.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

private class MqUtilSendMessageHighPriority(private val msg: String, private val l: GpsLocationEntity?) : Function1<MqXmlUtil, String> {
    /**
     * Calls sendMessage with job number 0, job date null and stop number 0.
     */
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.sendMessage(msg, l, 0, null, 0)
}

// Called as mqXmlUtil { sendMessageHighPriorityCallback(...) } in MqUtil.
internal fun MqXmlUtil.sendMessageHighPriorityCallback(msg: String, l: GpsLocationEntity?): String = MqUtilSendMessageHighPriority(msg, l).invoke(this)
