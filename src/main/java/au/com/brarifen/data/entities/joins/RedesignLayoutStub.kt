/*
 * Walks an XML pull parser through one layout element and writes its rows to Room through the DAOs
 * it is passed. parse inserts the layout row first. It then hands each widget and dashboard start
 * tag to a helper, which inserts that element and its children, using the returned ids as foreign
 * keys. Every method reads and writes the shared eventType field, and each helper returns with the
 * parser on its own element's end tag.
 */
package au.com.brarifen.data.entities.joins

import au.com.brarifen.data.daos.RedesignLayoutActionGroupActionDao
import au.com.brarifen.data.daos.RedesignLayoutActionGroupDao
import au.com.brarifen.data.daos.RedesignLayoutDao
import au.com.brarifen.data.daos.RedesignLayoutWidgetDao
import au.com.brarifen.data.daos.RedesignLayoutWidgetDisplayDao
import au.com.brarifen.data.entities.RedesignLayoutActionGroupActionEntity
import au.com.brarifen.data.entities.RedesignLayoutActionGroupEntity
import au.com.brarifen.data.entities.RedesignLayoutEntity
import au.com.brarifen.data.entities.RedesignLayoutWidgetDisplayEntity
import au.com.brarifen.data.entities.RedesignLayoutWidgetEntity
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class RedesignLayoutStub {
    /**
     * Last event read, shared by every method so that each loop tests the event the previous step
     * left. It holds -1 until parse copies in the parser's current event.
     */
    var eventType: Int = -1

    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(parser: XmlPullParser,
              source: String,
              rlDao: RedesignLayoutDao,
              rlwDao: RedesignLayoutWidgetDao,
              rlwdDao: RedesignLayoutWidgetDisplayDao,
              rlagDao: RedesignLayoutActionGroupDao,
              rlagaDao: RedesignLayoutActionGroupActionDao)
    {
        eventType = parser.eventType
        // The returned row id becomes the layoutId of every widget and action group parsed below.
        val layoutId = rlDao.insert( RedesignLayoutEntity.parse(parser, source) )
        // Other tags are stepped through event by event, not skipped whole, so a widget or
        // dashboard nested inside them is still parsed.
        while ( !(parser.name == "layout" && eventType == XmlPullParser.END_TAG))
        {
            if (eventType == XmlPullParser.START_TAG)
            {
                when (parser.name)
                {
                    "widget" -> {
                        parseWidget(rlwDao, rlwdDao, parser, layoutId)
                    }

                    "dashboard" -> {
                        // Only a tag named dashboard starts an action group here.
                        parseActionGroup(rlagDao, rlagaDao, parser, layoutId)
                    }
                }
            }
            // Each helper stops on its element's end tag, so this call moves past it.
            eventType = parser.next()
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun parseWidget(
        rlwDao: RedesignLayoutWidgetDao,
        rlwdDao: RedesignLayoutWidgetDisplayDao,
        parser: XmlPullParser,
        layoutId: Long)
    {
        // The widget's row id is stored on each of its display rows.
        val widgetId = rlwDao.insert( RedesignLayoutWidgetEntity.parse(parser, layoutId) )
        // The do-while reads an event before the first test, so the widget start tag itself cannot
        // end the loop, and a self-closing widget ends it on the next event.
        do {
            eventType = parser.next()
            if ( (eventType == XmlPullParser.START_TAG) && (parser.name == "display") )
            {
                rlwdDao.insert( RedesignLayoutWidgetDisplayEntity.parse(parser, widgetId) )
                // Consumes the display's inner tags so they are not taken as widget children. The
                // loop then tests the display end tag, which never matches widget.
                parseUntil("display", parser)
            }
        } while ( !(parser.name == "widget" && eventType == XmlPullParser.END_TAG) )
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun parseActionGroup(
        rlagDao: RedesignLayoutActionGroupDao,
        rlagaDao: RedesignLayoutActionGroupActionDao,
        parser: XmlPullParser,
        layoutId: Long)
    {
        // The tag name is both the stored group id and the end tag the loop waits for. For
        // example, <dashboard> is stored under id "dashboard" and the loop ends at </dashboard>.
        val actionGroupId = parser.name
        rlagDao.insert( RedesignLayoutActionGroupEntity.parse(parser, actionGroupId, layoutId) )
        do {
            eventType = parser.next()
            if ( (eventType == XmlPullParser.START_TAG) && (parser.name == "action") )
            {
                parseAction(rlagaDao, parser, actionGroupId)
            }
        } while ( !(parser.name == actionGroupId && eventType == XmlPullParser.END_TAG) )
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun parseAction(
        rlagaDao: RedesignLayoutActionGroupActionDao,
        parser: XmlPullParser,
        actionGroupId: String)
    {
        // A top-level action is stored with parent menu id -1L. Its returned row id then becomes
        // the parent id of each directly nested action.
        val menuId = rlagaDao.insert( RedesignLayoutActionGroupActionEntity.parse(parser, actionGroupId, -1L) )
        println("Menu id: $menuId")
        // Moves off the action start tag, so a self-closing action ends the loop at once.
        eventType = parser.next()
        // Ends at this action's end tag, because the depth loop below consumes the end tags of
        // nested actions.
        while ( !((eventType == XmlPullParser.END_TAG) && (parser.name == "action")) )
        {
            if ((eventType == XmlPullParser.START_TAG) && (parser.name == "action")) {
                println("Adding action with menu id: $menuId")
                rlagaDao.insert( RedesignLayoutActionGroupActionEntity.parse(parser, actionGroupId, menuId) )
                // Skips to the nested action's matching end tag, so deeper levels are never stored,
                // and the outer loop stops only at the outer action's end tag.
                var depth = 1
                // For actions A > B > C, B is inserted. C's start raises depth to 2, C's end
                // lowers it to 1, and B's end lowers it to 0.
                while (depth > 0) {
                    eventType = parser.next()
                    if ((eventType == XmlPullParser.START_TAG) && (parser.name == "action")) depth++
                    else if ((eventType == XmlPullParser.END_TAG) && (parser.name == "action")) depth--
                }
            }
            eventType = parser.next()
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun parseUntil(tag: String, parser: XmlPullParser)
    {
        // Stops at the first end tag with this name and does not count nesting. Called on a start
        // tag, it reads past that tag before testing.
        do {
            eventType = parser.next()
        } while ( !((eventType == XmlPullParser.END_TAG) && (parser.name == tag)))
    }
}
