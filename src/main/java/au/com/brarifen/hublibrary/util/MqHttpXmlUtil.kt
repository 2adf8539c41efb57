package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.RedesignLastLoginEntity

class MqHttpXmlUtil(session: RedesignLastLoginEntity) {
    /**
     * Session values are captured once at construction.
     */
    val driverNumber: String = session.driverNumber
    val unitId: String = session.unitid
    val host: String = session.mqhost

    /** Create a standard poll XML. */
    fun poll(): String {
        return """<mq><poll id="${unitId}"/></mq>"""
    }
    /** Create a standard acknowledgement for the MQ. */
    fun ack(messageId: Int): String {
        return """<mq><ack id="$unitId" messageid="$messageId"/></mq>"""
    }
    /** Wrap the payload in a Send message. */
    fun send(arbitraryXml: String): String {
        // The payload is inserted unescaped, so it must already be well-formed XML.
        return """<mq><send id="${unitId}" destination="${host}" options="ND">${arbitraryXml}</send></mq>"""
    }
}
