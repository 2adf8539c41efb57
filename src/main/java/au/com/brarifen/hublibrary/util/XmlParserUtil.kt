/*
 * Walks an XML string with a pull parser, forwarding start-tag, end-tag and text events to caller
 * callbacks. Attribute helpers stack: null when missing, then an empty-string fallback, then a
 * trimmed value, with parser extensions for two of them.
 */
package au.com.brarifen.hublibrary.util

import java.io.IOException
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

object XmlParserUtil {

  @kotlin.Suppress("SameParameterValue")
  @Throws(XmlPullParserException::class, IOException::class)
  fun parse(
    xml: String,
    parseStartTag: (xpp: XmlPullParser, tagName: String) -> Unit,
    parseEndTag: () -> Unit,
    parseTextTag: (xpp: XmlPullParser) -> Unit,
  ) {
    // Strip surrounding whitespace and the XML declaration before parsing
    val sanitisedXml = xml
      .trim()
      .removePrefix("<?xml version=\"1.0\"?>")

    // A new factory and parser are built on every call, so separate calls share no parser state.
    val factory = XmlPullParserFactory.newInstance()
    val xpp = factory.newPullParser()
    xpp.setInput(StringReader(sanitisedXml))
    var eventType = xpp.eventType

    while (eventType != XmlPullParser.END_DOCUMENT) {
      val tagName = xpp.name
      when {
        // Text events carry no tag name, hence the null check; end tags pass nothing, so callers
        // must track nesting themselves.
        eventType == XmlPullParser.START_TAG && tagName != null -> parseStartTag(xpp, tagName)
        eventType == XmlPullParser.END_TAG && tagName != null -> parseEndTag()
        eventType == XmlPullParser.TEXT && tagName == null -> parseTextTag(xpp)
      }

      eventType = xpp.next() // may throw XmlPullParserException or IOException
    }
  }

  fun getAttrNoTrim(attributes: XmlPullParser, name: String): String {
    return getAttrOrNull(attributes, name) ?: ""
  }

  fun XmlPullParser.getOrNull(name: String): String? {
    return getAttrOrNull(this, name)
  }

  /**
   * A null namespace matches the attribute by its name alone.
   */
  fun getAttrOrNull(attributes: XmlPullParser, name: String): String? {
    return attributes.getAttributeValue(null, name)
  }

  fun XmlPullParser.get(name: String): String {
    return getAttr(this, name)
  }

  /**
   * A missing attribute yields an empty string, and a value of " a b " yields "a b".
   */
  fun getAttr(attributes: XmlPullParser, name: String): String {
    return getAttrNoTrim(attributes, name).trim()
  }

}
