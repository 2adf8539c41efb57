/*
 * Names the XML element and attribute strings used when reading MQ HTTP responses. The constructor
 * only passes the XML to AbstractXmlResponseParser.
 */
package au.com.brarifen.hublibrary.util

class MqHttpResponseParser(xml: String) : AbstractXmlResponseParser(xml) {

    companion object {
        const val TAG_ACK         = "ack"
        const val TAG_JOB         = "job"
        const val TAG_NOTE        = "note"
        const val TAG_POLL        = "poll"
        const val TAG_SEND        = "send"
        const val TAG_SERVICE     = "service"
        const val TAG_MESSAGE     = "message"
        const val TAG_STATUS      = "status"
        const val TAG_STOP        = "stop"
        const val ATTR_STATUS     = "status"
        const val ATTR_MESSAGE_ID = "messageID"
        const val ATTR_DATA       = "data"
        const val ATTR_ERROR      = "error"
        /**
         * XML names are case-sensitive, so "messageid" here and "messageID" in ATTR_MESSAGE_ID
         * match different attributes.
         */
        const val ATTR_MESSAGE_ID_ACK = "messageid"
    }
}
