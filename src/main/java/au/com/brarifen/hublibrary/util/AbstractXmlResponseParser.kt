/*
 * Parses an XML string once, in the constructor, into a flat list of elements, each held as its
 * name, its attributes and its text. The init loop and the recursive parseStartTag share the
 * parser and eventType, and children are stored before their parent. Lookups return empty values
 * when nothing matches.
 */
package au.com.brarifen.hublibrary.util

import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

abstract class AbstractXmlResponseParser (xml: String) {

    companion object {
        const val ATTR_TAG = "tag"
    }

    //                           name      attrs    value
    private val responses = ArrayList<Triple<String, HashMap<String, String>, String>>()

    val parser: XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
    var eventType: Int

    init {
        val trimmedXml = xml.trim().removePrefix("<?xml version=\"1.0\"?>")
        parser.setInput(StringReader(trimmedXml))
        eventType = parser.eventType

        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    parseStartTag()
                }
            }
            eventType = parser.next()
        }
    }

    private fun parseStartTag() {
        val name = parser.name
        val attrs = HashMap<String, String>()
        for (i in 0 until parser.attributeCount) {
            val key = parser.getAttributeName(i)
            val value = parser.getAttributeValue(i)
            attrs[key] = value
        }

        var contentText = ""

        do {
            eventType = parser.next()

            when (eventType) {
                XmlPullParser.START_TAG -> {
                    parseStartTag()
                }
                XmlPullParser.TEXT -> {
                    // Each text event overwrites the last one, so an element keeps only its final
                    // text chunk, including text that follows a child.
                    contentText = parser.text
                }
            }
        } while (parser.name != name || eventType != XmlPullParser.END_TAG)

        responses.add(Triple(name, attrs, contentText))
    }

    //TODO: This could probably be improved to handle multiple tags with the same name
    fun parseResponseForTag(tag: String) : Triple<String, HashMap<String, String>, String> {
        // For <a><b/></a> the list holds b then a, so the first element to close wins.
        return responses.firstOrNull {
            it.first == tag
        } ?: Triple("", HashMap(), "")
    }

    fun parseResponseForAttr(tag: String, attr: String): String {
        return parseResponseForTag(tag).second[attr] ?: ""
    }

    fun hasData() : Boolean {
        return responses.isNotEmpty()
    }

}
