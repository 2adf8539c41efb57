/*
 * Writes one largefile element that carries a block of bytes as hex text. The element also holds
 * the block's uid, total and block sizes, block number, and its stop, question and event
 * identifiers.
 */
package au.com.brarifen.data.nat

import org.xmlpull.v1.XmlSerializer

class NxDataUtilChecklistPhotoBlockXml(
    private val bytes: ByteArray,
    private val util: NxDataUtil,
    private val uid: String,
    private val totalSize: Int,
    private val bufLen: Int,
    private val blockNo: Int,
    private val stopId: Long,
    private val qid: String,
    private val event: String
): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        // Each byte becomes two uppercase hex digits, so data is twice as long as bytes; bytes 1
        // and 47 give 012F.
        val data = bytes.joinToString("", transform = NxDataUtilPhotoSendChecklistByteFormatter)
        with(util) {
            xml.addTagAndAttributes(
                "largefile",
                "uid" to uid,
                "totalsize" to totalSize.toString(),
                "blocksize" to bufLen.toString(),
                "blockno" to blockNo.toString(),
                "data" to data,
                "stopid" to stopId.toString(),
                "qid" to qid,
                "event" to event,
            )
        }
    }
}
