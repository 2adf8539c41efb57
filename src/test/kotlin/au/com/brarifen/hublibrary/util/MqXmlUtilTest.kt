/*
 * Builds driver-action XML with MqXmlUtil from a fixed session and reads it back with a DOM parser
 * to check the attributes the dispatch server reads. Job and stop entities are built by
 * pull-parsing single XML elements, so performStopAction gets entities as a pushed message would
 * produce them. Each test checks the mqmessage root and elements nested under handheld.
 */
package au.com.brarifen.hublibrary.util

import android.util.Xml
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.w3c.dom.Element
import org.xml.sax.InputSource
import org.xmlpull.v1.XmlPullParser

/**
 * The 2020 view sends every driver action as the XML MqXmlUtil builds (MqUtil queues it for the
 * socket or MQ over HTTP); these check the elements the dispatch server reads.
 */
@RunWith(RobolectricTestRunner::class)
class MqXmlUtilTest {

    /**
     * destination "DEVHELD" and driver "1234" are the session values that
     * loginCarriesPasswordAndPushToken expects to find in the output.
     */
    private val session = RedesignLastLoginEntity(1, "acme", "Acme", "127.0.0.1", "8888", "DEVHELD",
        "1234", "Driver", "AND1", "confirmed", "1", "pw", true, true)

    private fun parse(xml: String): Element =
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader(xml))).documentElement

    /**
     * getElementsByTagName searches all descendants, not only direct children; a missing tag makes
     * the cast of null throw, which fails the test.
     */
    private fun Element.child(name: String): Element = getElementsByTagName(name).item(0) as Element

    private fun <T> pushed(xml: String, parse: (XmlPullParser) -> T): T = Xml.newPullParser().run {
        setInput(StringReader(xml))
        // Moves the parser from START_DOCUMENT onto the element's start tag before parse receives
        // it.
        next()
        parse(this)
    }

    @Test
    fun loginCarriesPasswordAndPushToken() {
        // Password and push token are passed separately; the assertions below show they land in
        // different elements.
        val mq = parse(MqXmlUtil(session).login("secret", "token-1"))
        assertEquals("mqmessage", mq.tagName)
        assertEquals("DEVHELD", mq.getAttribute("destination"))
        assertEquals("15", mq.getAttribute("timeout"))
        val status = mq.child("handheld").child("status")
        assertEquals("1234", status.getAttribute("driver"))
        assertEquals("logon", status.getAttribute("status"))
        assertEquals("secret", status.getAttribute("data"))
        val mod = mq.child("drivermod")
        assertEquals("59", mod.getAttribute("stop"))
        // The push token goes into the drivermod element, not the logon status.
        assertEquals("token-1", mod.getAttribute("qty"))
    }

    @Test
    fun startWorkSendsChecklistAnswersInsideUpdateDriver() {
        val answers = listOf(RedesignChecklistAnswer("Q1", "Tyres ok?", "Yes", false, "yesno"))
        val mq = parse(MqXmlUtil(session).startWork("202601020800", answers, "-33868800", "151209300"))
        val update = mq.child("handheld").child("updateDriver")
        assertEquals("startWork", update.getAttribute("command"))
        assertEquals("202601020800", update.getAttribute("stamp"))
        // The checklist answers are nested inside updateDriver, one question element per answer,
        // with qid and answer taken from RedesignChecklistAnswer.
        val question = update.child("checklist").child("question")
        assertEquals("Q1", question.getAttribute("qid"))
        assertEquals("Yes", question.getAttribute("answer"))
    }

    @Test
    fun stopActionNamesJobAndStopWithSignature() {
        // The empty customerPhone attribute is parsed as well, so an empty value does not stop the
        // job from being built.
        val job = pushed("<job job=\"4711\" date=\"20260102\" customerPhone=\"\"/>") { RedesignJobEntity.parse(it) }
        val stop = pushed("<stop stopno=\"2\" subno=\"1\" postcode=\"2000\" stopid=\"99\" suburb=\"SYDNEY\"/>") {
            RedesignStopEntity.parse(it)
        }
        val mq = parse(MqXmlUtil(session).performStopAction("finishpod", job, stop, "1", "2", "Jo Bloggs",
            listOf(listOf(1 to 2, 3 to 4)), false, null, null, null, null, null))
        val update = mq.child("handheld").child("updatejob")
        assertEquals("finishpod", update.getAttribute("command"))
        assertEquals("4711", update.getAttribute("jobno"))
        assertEquals("99", update.getAttribute("stopid"))
        // stop comes from stopno (2), not subno (1), and stopid comes from the stop's stopid
        // attribute.
        assertEquals("2", update.getAttribute("stop"))
        assertEquals("Jo Bloggs", update.child("signature").getAttribute("name"))
    }
}
