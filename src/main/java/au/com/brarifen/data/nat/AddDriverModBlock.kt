/*
 * Serializer callback with an empty body; invoking it writes nothing.
 */
package au.com.brarifen.data.nat

import org.xmlpull.v1.XmlSerializer

object AddDriverModBlock: (XmlSerializer) -> Unit {
    override fun invoke(it: XmlSerializer) {

    }
}
