/*
 * Keeps a type string in a private Function1 that calls sendGmapsRequest, and the extension
 * function below builds and applies it at once.
 */
package au.com.brarifen.hublibrary.util

private class MqUtilSendGmapsRequest(private val type: String) : Function1<MqXmlUtil, String> {
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.sendGmapsRequest(type)
}

// Called as mqXmlUtil { sendGmapsRequestCallback(...) } in MqUtil.
internal fun MqXmlUtil.sendGmapsRequestCallback(type: String): String = MqUtilSendGmapsRequest(type).invoke(this)
