/*
 * Serializer callback with an empty body; invoking it adds no output.
 */
package au.com.brarifen.data.nat

import org.xmlpull.v1.XmlSerializer

object AddStatusNodeBlock: (XmlSerializer) -> Unit {
    override fun invoke(it: XmlSerializer) {

    }
}
