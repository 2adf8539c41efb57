package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

/**
 * Defers sendMessage, and a null location is passed through as it is.
 */
private class MqUtilSendMessage(private val msg: String, private val l: GpsLocationEntity?) : Function1<MqXmlUtil, String> {
    // Plain message: no job number, job date or stop number attached
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.sendMessage(msg, l, 0, null, 0)
}

// Called as mqXmlUtil { sendMessageCallback(...) } in MqUtil.
internal fun MqXmlUtil.sendMessageCallback(msg: String, l: GpsLocationEntity?): String = MqUtilSendMessage(msg, l).invoke(this)
