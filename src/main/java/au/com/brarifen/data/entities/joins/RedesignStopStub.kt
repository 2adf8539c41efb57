/*
 * Builds a stop and its child records from an XML pull parser in one forward pass, then writes
 * them to the database. The constructor walks events until the stop's closing tag. It hands each
 * child start tag to a helper that consumes the parser up to that child's end tag, so all helpers
 * share the parser position and the eventType field. After parsing, the constructor stamps or
 * clears action timestamps. insert stores the stop first and uses its generated id to link
 * actions, displays, services and checklists.
 */
package au.com.brarifen.data.entities.joins

import au.com.brarifen.data.daos.RedesignServiceDao
import au.com.brarifen.data.daos.RedesignStopActionDao
import au.com.brarifen.data.daos.RedesignStopDao
import au.com.brarifen.data.daos.RedesignStopDisplayDao
import au.com.brarifen.data.entities.RedesignServiceEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopDisplayEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.dd.dao.RedesignChecklistDao
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistStub
import au.com.brarifen.hublibrary.util.DateUtil
import org.xmlpull.v1.XmlPullParser

// Parses a stop node together with its actions, displays, services and checklists
class RedesignStopStub {
    /**
     * Last event read from the parser. Every helper updates it, and the constructor loop reads it
     * after a helper returns, when it sits on that child's end tag.
     */
    private var eventType = 0

    val stop: RedesignStopEntity

    /**
     * Holds top-level actions and their nested child actions in one flat list in document order; a
     * child's menuIndex holds its parent's index.
     */
    private val actions = ArrayList<RedesignStopActionEntity>()

    private val displays = ArrayList<RedesignStopDisplayEntity>()

    private val services = ArrayList<RedesignServiceEntity>()

    val checklists = ArrayList<RedesignChecklistStub>()

    /**
     * Expects the parser on the stop start tag, since the stop entity is read from it before any
     * event is advanced.
     */
    constructor(parser: XmlPullParser) {
        eventType = parser.eventType
        stop = RedesignStopEntity.parse(parser)
        println("Parsing stop node")

        while (true) {
            // The end check runs before dispatch, so the stop's closing tag ends the loop without
            // reaching a child handler.
            if (parser.name == "stop" && eventType == XmlPullParser.END_TAG)
                break
            when (eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "action" -> parseAction(parser)
                    "eventChecklist" -> parseChecklist(parser)
                    "display" -> parseDisplay(parser)
                    "service" -> parseService(parser)
                }
                XmlPullParser.TEXT -> {
                    // Non-empty lines of the stop text become the address lines
                    val lines = parser.text.split('\n').map(String::trim).filter(String::isNotEmpty)
                    // Whitespace-only text between child tags yields no lines, and this guard
                    // keeps it from blanking addresses already set. Example: "\n 12 High St\n
                    // Suburb\n" gives addr0 "12 High St", addr1 "Suburb" and empty addr2 to addr4;
                    // lines past the fifth are dropped.
                    if (lines.isNotEmpty()) {
                        stop.addr0 = lines.getOrNull(0) ?: ""
                        stop.addr1 = lines.getOrNull(1) ?: ""
                        stop.addr2 = lines.getOrNull(2) ?: ""
                        stop.addr3 = lines.getOrNull(3) ?: ""
                        stop.addr4 = lines.getOrNull(4) ?: ""
                    }
                }
            }
            eventType = parser.next()
        }

        // Stops without checklists mark their checklist actions as completed
        if (checklists.isEmpty()) {
            actions.filter { it.command == "checklist" }.forEach {
                it.timestamp = DateUtil.currentDateTime()
            }
        }

        // Scans should be considered completed unless the scan has Child Actions.
        actions.filter { it.command == "itemscan" }.filter { scan ->
            actions.none { it.menuIndex == scan.index }
        }.forEach { it.timestamp = DateUtil.currentDateTime() }

        // Transfer button should not have a timestamp
        actions.filter { it.command == "itemscan" }.filter { it.data == "transfer" }.forEach {
            // Runs after the stamping above, so a transfer scan with no child actions is stamped
            // and then cleared.
            it.timestamp = ""
        }

        println("Parsed stop node")
    }

    private fun parseAction(parser: XmlPullParser) {
        println("Parsing stop action node")

        // Top-level actions get menuIndex -1 and an index equal to their position in the flat
        // list.
        val stopAction = RedesignStopActionEntity(0, actions.size, -1, parser)
        actions.add(stopAction)

        eventType = parser.next()
        // Stops only at this action's own end tag; each nested action's end tag is consumed by
        // parseActionChild, so it never ends this loop.
        while (eventType != XmlPullParser.END_TAG || parser.name != "action") {
            if (eventType == XmlPullParser.START_TAG && parser.name == "action") {
                parseActionChild(parser, stopAction.index)
            }
            eventType = parser.next()
        }

        println("Parsed stop action node")
    }

    private fun parseActionChild(parser: XmlPullParser, menuIndex: Int) {
        println("Parsing stop action child node")

        val stopAction = RedesignStopActionEntity(0, actions.size, menuIndex, parser)
        actions.add(stopAction)
        parseUntil("action", parser)

        println("Parsed stop action child node")
    }

    private fun parseDisplay(parser: XmlPullParser) {
        println("Parsing stop display child node")

        val stopDisplay = RedesignStopDisplayEntity(0, displays.size, parser)
        displays.add(stopDisplay)
        parseUntil("display", parser)

        println("Parsed stop display child node")
    }

    private fun parseService(parser: XmlPullParser) {
        println("Parsing stop service node")

        val service = RedesignServiceEntity(parser, 0, services.size)
        services.add(service)
        parseUntil("service", parser)

        println("Parsed stop service node")
    }

    private fun parseChecklist(parser: XmlPullParser) {
        println("Parsing stop checklist node")

        val eventChecklist = RedesignChecklistEntity(parser, "KEY_STOP", 0)
        val stub = RedesignChecklistStub(eventChecklist)

        eventType = parser.next()
        // Counts every section and question seen, including sections that parseSection returns
        // null for, so stored positions can have gaps until insert renumbers them.
        var index = 0
        while (eventType != XmlPullParser.END_TAG || parser.name != "eventChecklist") {
            if (eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "section" -> {
                        println("Parsing stop checklist section node")

                        val checklistItem = RedesignChecklistQuestionEntity.parseSection(parser, 0, index++)
                        if (checklistItem != null) stub.items.add(checklistItem)
                        parseUntil("section", parser)
                        println("Parsed stop checklist section node")
                    }
                    "question" -> {
                        println("Parsing stop checklist question node")

                        val checklistItem = RedesignChecklistQuestionEntity(parser, 0, index++)
                        stub.items.add(checklistItem)
                        parseUntil("question", parser)

                        println("Parsed stop checklist question node")
                    }
                }
            }
            eventType = parser.next()
        }

        checklists.add(stub)

        println("Parsed stop checklist node")
    }

    /**
     * Advances at least once before checking, so it works while the parser still sits on the start
     * tag, and leaves eventType on the matching end tag.
     */
    private fun parseUntil(tag: String, parser: XmlPullParser) {
        do {
            eventType = parser.next()
        } while (eventType != XmlPullParser.END_TAG || parser.name != tag)
    }

    fun insert(jobId: Long, stopDao: RedesignStopDao, stopActionDao: RedesignStopActionDao,
               stopDisplayDao: RedesignStopDisplayDao, serviceDao: RedesignServiceDao,
               checklistDao: RedesignChecklistDao, checklistItemDao: RedesignChecklistQuestionDao): Long {
        stop.jobId = jobId
        // The stop goes in first because its returned id is set on every child record below.
        val stopId = stopDao.insert(stop)

        // Each action was created with actions.size, so renumbering by position keeps the same
        // indexes and child menuIndex links stay valid.
        actions.forEachIndexed { i, it ->
            it.index = i
            it.stopId = stopId
        }
        stopActionDao.insert(actions)

        displays.forEachIndexed { i, it ->
            it.index = i
            it.stopId = stopId
        }
        stopDisplayDao.insert(displays)

        services.forEachIndexed { i, it ->
            it.index = i
            it.stopId = stopId
        }
        serviceDao.insert(services)

        checklists.forEach { stub ->
            val checklistEntity = stub.entity
            checklistEntity.stopId = stopId
            // Each checklist is inserted on its own to get the id its items need.
            val checklistId = checklistDao.insert(checklistEntity)
            // Closes gaps left by null sections: if a skipped section took index 0, a following
            // question parsed with index 1 is stored as 0.
            stub.items.forEachIndexed { i, it ->
                it.index = i
                it.checklistId = checklistId
            }
            checklistItemDao.insert(stub.items)
        }

        return stopId
    }
}
