/*
 * Parses a login response XML string and rebuilds the app's local configuration tables from it,
 * returning the authentication state built from that response. The pull parser walks the document
 * once. Each start tag is routed by name to an entity constructor that reads the parser's current
 * element, and the result is inserted through a DAO. Mutable locals carry context between events:
 * the current section name, the row ids of open parent records, and a running section counter. End
 * tags clear the parent ids that scope nested checklist elements. All target tables are cleared
 * before parsing begins, so the tables hold only what this one response contains.
 */
package au.com.brarifen.hublibrary.xml

import android.content.Context
import android.util.Log

import au.com.brarifen.data.daos.BoxDao
import au.com.brarifen.data.daos.ChecklistListDao
import au.com.brarifen.data.daos.CompanyPrefixMapDao
import au.com.brarifen.data.daos.CompletionCodeDao
import au.com.brarifen.data.daos.CompletionCodeMessageDao
import au.com.brarifen.data.daos.CustomerColorDao
import au.com.brarifen.data.daos.DespatchMessageDao
import au.com.brarifen.data.daos.DriverMenuChecklistDao
import au.com.brarifen.data.daos.DriverMenuChecklistItemDao
import au.com.brarifen.data.daos.DriverModDao
import au.com.brarifen.data.daos.DriverModItemDao
import au.com.brarifen.data.daos.ExceptionDao
import au.com.brarifen.data.daos.ListItemDao
import au.com.brarifen.data.daos.NoSignatureDao
import au.com.brarifen.data.daos.NoteColorDao
import au.com.brarifen.data.daos.NoteModifierDao
import au.com.brarifen.data.daos.PalletDao
import au.com.brarifen.data.daos.QueryMessageDao
import au.com.brarifen.data.daos.RedesignLayoutActionGroupActionDao
import au.com.brarifen.data.daos.RedesignLayoutActionGroupDao
import au.com.brarifen.data.daos.RedesignLayoutDao
import au.com.brarifen.data.daos.RedesignLayoutWidgetDao
import au.com.brarifen.data.daos.RedesignLayoutWidgetDisplayDao
import au.com.brarifen.data.daos.ReturnTimeDao
import au.com.brarifen.data.daos.ScanReasonDao
import au.com.brarifen.data.daos.ServiceColorDao
import au.com.brarifen.data.daos.SuburbDao
import au.com.brarifen.data.daos.TrailerDao
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.BoxEntity
import au.com.brarifen.data.entities.ChecklistListItemEntity
import au.com.brarifen.data.entities.CompanyPrefixMapEntity
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.data.entities.CompletionCodeMessageEntity
import au.com.brarifen.data.entities.CustomerColorEntity
import au.com.brarifen.data.entities.DespatchMessageEntity
import au.com.brarifen.data.entities.DriverMenuChecklistEntity
import au.com.brarifen.data.entities.DriverMenuChecklistItemEntity
import au.com.brarifen.data.entities.DriverModEntity
import au.com.brarifen.data.entities.DriverModItemEntity
import au.com.brarifen.data.entities.ExceptionEntity
import au.com.brarifen.data.entities.NoSignatureEntity
import au.com.brarifen.data.entities.NoteColorEntity
import au.com.brarifen.data.entities.NoteModifierEntity
import au.com.brarifen.data.entities.PalletEntity
import au.com.brarifen.data.entities.QueryMessageEntity
import au.com.brarifen.data.entities.ReturnTimeEntity
import au.com.brarifen.data.entities.ScanReasonEntity
import au.com.brarifen.data.entities.ServiceColorEntity
import au.com.brarifen.data.entities.SuburbEntity
import au.com.brarifen.data.entities.TrailerEntity
import au.com.brarifen.data.entities.joins.RedesignLayoutStub
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.dao.RedesignChecklistDao
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity

import java.io.IOException
import java.io.StringReader

import javax.xml.parsers.ParserConfigurationException

import org.xml.sax.SAXException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Stateless singleton; all parsing state lives in locals of loadXML, so each call starts fresh.
 */
object XMLLoginParser {
    /** XML Section  */
    private const val MULTI_COMPANY = "multicompany"
    /**
     * Section names compared against the current section variable in loadXML, which is set by any
     * start tag the dispatcher does not recognise; they gate elements such as "message" or "code"
     * that mean different things under different parents.
     */
    private const val DESPATCH_MESSAGES = "despatchmessages"
    private const val RETURN_TIMES = "returnTimes"
    private const val NOTE_MODIFIER = "notemodifier"
    private const val QUERY_REASONS = "queryreasons"
    private const val COMPLETION_CODES = "completioncodes"

    /**
     * Returns the AuthSQL instance built from the "device" element and the collected checklists,
     * and throws SAXException when the response contains an "error" element. Tables are cleared
     * before the first element is read, so an exception thrown part-way leaves them empty or
     * partly refilled.
     */
    @Throws(ParserConfigurationException::class, SAXException::class, IOException::class, XmlPullParserException::class)
    fun loadXML(context: Context, arr: String): AuthSQL {
        // One DAO per table that this method clears and refills, each taken from the AppDatabase
        // instance for the context.
        val trailerDao: TrailerDao = AppDatabase.get(context).trailerDao()
        val noSignatureDao: NoSignatureDao = AppDatabase.get(context).noSignatureDao()
        val scanReasonDao: ScanReasonDao = AppDatabase.get(context).scanReasonDao()
        val companyPrefixMapDao: CompanyPrefixMapDao = AppDatabase.get(context).companyPrefixMapDao()
        val driverModDao: DriverModDao = AppDatabase.get(context).driverModDao()
        val driverModItemDao: DriverModItemDao = AppDatabase.get(context).driverModItemDao()
        val returnTimeDao: ReturnTimeDao = AppDatabase.get(context).returnTimeDao()
        val boxDao: BoxDao = AppDatabase.get(context).boxDao()
        val suburbDao: SuburbDao = AppDatabase.get(context).suburbDao()
        val exceptionDao: ExceptionDao = AppDatabase.get(context).exceptionDao()
        val checklistListDao: ChecklistListDao = AppDatabase.get(context).checklistListDao()
        val listItemDao: ListItemDao = AppDatabase.get(context).listItemDao()
        val noteModifierDao: NoteModifierDao = AppDatabase.get(context).noteModifierDao()
        val noteColorDao: NoteColorDao = AppDatabase.get(context).noteColorDao()
        val serviceColorDao: ServiceColorDao = AppDatabase.get(context).serviceColorDao()
        val customerColorDao: CustomerColorDao = AppDatabase.get(context).customerColorDao()
        val queryMessageDao: QueryMessageDao = AppDatabase.get(context).queryMessageDao()
        val despatchMessageDao: DespatchMessageDao = AppDatabase.get(context).despatchMessageDao()
        val completionCodeDao: CompletionCodeDao = AppDatabase.get(context).completionCodeDao()
        val completionCodeMessageDao: CompletionCodeMessageDao = AppDatabase.get(context).completionCodeMessageDao()
        val driverMenuChecklistDao: DriverMenuChecklistDao = AppDatabase.get(context).driverMenuChecklistDao()
        val driverMenuChecklistItemDao: DriverMenuChecklistItemDao = AppDatabase.get(context).driverMenuChecklistItemDao()
        val palletDao: PalletDao = AppDatabase.get(context).palletDao()
        // Redesign checklists and layouts live in a separate PassiveDatabase, and their deletes
        // below are scoped by key or source rather than clearing whole tables.
        val passiveDatabase = PassiveDatabase.get(context)
        val redesignChecklistDao: RedesignChecklistDao = passiveDatabase.redesignChecklistDao()
        val redesignChecklistQuestionDao: RedesignChecklistQuestionDao = passiveDatabase.redesignChecklistQuestionDao()
        val redesignLayoutDao: RedesignLayoutDao = passiveDatabase.redesignLayoutDao()
        val redesignLayoutWidgetDao: RedesignLayoutWidgetDao = passiveDatabase.redesignLayoutWidgetDao()
        val redesignLayoutWidgetDisplayDao: RedesignLayoutWidgetDisplayDao = passiveDatabase.redesignLayoutWidgetDisplayDao()
        val redesignLayoutActionGroupDao: RedesignLayoutActionGroupDao = passiveDatabase.redesignLayoutActionGroupDao()
        val redesignLayoutActionGroupActionDao: RedesignLayoutActionGroupActionDao = passiveDatabase.redesignLayoutActionGroupActionDao()
        // Stays an empty-string AuthenticationXML if the response has no "device" element, and is
        // returned in that state.
        var authXml = AuthenticationXML("")
        // Checklist elements are kept in memory rather than stored; later headings, items and
        // properties attach to the last one added, and the list is passed to AuthSQL on return.
        val checklists = ArrayList<ChecklistXML>()
        var content = arr

        // Drops the XML declaration before parsing: for "<?xml version=\"1.0\"?>\n<login>",
        // indexOf("?>") plus 2 lands just past the declaration and trim leaves "<login>". Only the
        // first "?>" is used.
        if (arr.contains("<?xml")) {
            var endPos = content.indexOf("?>")
            endPos += 2
            content = arr.substring(endPos)
            content = content.trim()
        }

        // Logs the whole response body at verbose level on every call.
        Log.v("XMLLoginParser", content)

        // The parser reads from the in-memory string; eventType starts as START_DOCUMENT, which
        // has no name and is skipped by the loop.
        val factory = XmlPullParserFactory.newInstance()
        val xpp = factory.newPullParser()
        xpp.setInput(StringReader(content))
        var eventType = xpp.eventType

        // Wipe out the tables
        trailerDao.delete()
        noSignatureDao.delete()
        scanReasonDao.delete()
        companyPrefixMapDao.delete()
        driverModDao.delete()
        driverModItemDao.delete()
        returnTimeDao.delete()
        boxDao.delete()
        suburbDao.delete()
        exceptionDao.delete()
        checklistListDao.delete()
        // Unlike the other list tables, this delete is passed "config" as an argument rather than
        // clearing everything.
        listItemDao.delete("config")
        noteModifierDao.delete()
        noteColorDao.delete()
        serviceColorDao.delete()
        customerColorDao.delete()
        queryMessageDao.delete()
        despatchMessageDao.delete()
        completionCodeDao.delete()
        completionCodeMessageDao.delete()
        driverMenuChecklistDao.delete()
        palletDao.delete()
        // Only the start-work and finish-work checklists are removed, matching the two keys
        // assigned when those elements are inserted below.
        redesignChecklistDao.delete("KEY_START_WORK")
        redesignChecklistDao.delete("KEY_FINISH_WORK")
        // Removes only layouts tagged "SOURCE_LOGIN", the same source passed to
        // RedesignLayoutStub.parse, so layouts from other sources survive a login.
        redesignLayoutDao.delete("SOURCE_LOGIN")
        // AuthSQL is cleared last, after the configuration tables, and is rebuilt from this
        // response on return.
        AuthSQL.getInstance(context).deleteAll()

        var name: String?
        var driverMod: DriverModEntity? = null
        var list = ""    // current XML section
        var listName = ""    // name of the current checklist list
        // Row id of the most recently inserted completion code; "msg" elements attach to it. It is
        // never reset, so a "msg" after the codes section still attaches to the last code.
        var msgCode: Long = -1
        // Row id of the open driverMenuChecklist, or -1 outside one; while it is set, sections and
        // items go to that menu instead of the in-memory checklists.
        var driverMenuId: Long = -1
        // Row ids of the open start-work and finish-work checklists, or -1 outside them; each is
        // cleared at its end tag.
        var startWorkChecklistId: Long = -1
        var finishWorkChecklistId: Long = -1
        // Ordering counter shared by sections and questions inside one start or finish checklist.
        // For section, question, question it yields 0, 1, 2. It is reset to 0 when either
        // checklist closes.
        var sectionId = 0

        // Text and document events have no name, so only named START_TAG and END_TAG events are
        // acted on; every other event just advances the parser.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            name = xpp.name
            if (name != null) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        // Any start tag not matched below becomes the current section name. For
                        // example, <despatchmessages> sets it so that child <message> tags are
                        // stored. The section is not cleared at end tags, so it holds until the
                        // next unmatched tag.
                        when (name) {
                            "config" -> ConfigSQL.init(xpp, context)

                            "list" -> {
                                // A missing name attribute becomes "", and list items under that
                                // list are then skipped.
                                listName = xpp.getAttributeValue(null, "name") ?: ""

                                list = "list"
                            }

                            "listItem", "listitem" -> {
                                // List items are stored only while the current section is "list"
                                // and the list has a name. An unmatched tag in between changes the
                                // section and stops further items from being stored.
                                if (list == "list") {
                                    if (listName.isNotEmpty()) {
                                        val item = ChecklistListItemEntity(listName, xpp)
                                        checklistListDao.insert(item)
                                    }
                                }
                            }

                            "device" -> {
                                // A later "device" element replaces the earlier one, so the last
                                // one wins.
                                authXml = AuthenticationXML(xpp)
                            }
                            "mod" -> {
                                // Under "notemodifier" a mod is a note modifier. Anywhere else it
                                // becomes the current driver mod, which later "detail" tags attach
                                // to. If create yields null, the current driver mod becomes null
                                // and details are dropped.
                                if (list == NOTE_MODIFIER) {
                                    val mod = NoteModifierEntity(xpp)
                                    noteModifierDao.insert(mod)
                                } else {
                                    driverMod = DriverModEntity.create(xpp)
                                    driverMod?.let {
                                        driverModDao.insert(it)
                                    }
                                }
                            }
                            "detail" -> {
                                // Details attach by modno to the most recent driver mod; driverMod
                                // is not cleared at end tags.
                                driverMod?.let {
                                    driverModItemDao.insert(DriverModItemEntity(it.modno, xpp))
                                }
                            }
                            "tr" -> {
                                val trailer = TrailerEntity(xpp)
                                trailerDao.insert(trailer)
                            }
                            "option" -> {
                                val noSignature = NoSignatureEntity(xpp)
                                noSignatureDao.insert(noSignature)
                            }
                            "scanReason" -> {
                                val scanReason = ScanReasonEntity(xpp)
                                scanReasonDao.insert(scanReason)
                            }
                            "company" -> {
                                // Company prefix mappings are accepted only inside the
                                // multicompany section.
                                if (list == MULTI_COMPANY) {
                                    val pre = CompanyPrefixMapEntity(xpp)
                                    companyPrefixMapDao.insert(pre)
                                }
                            }
                            "box" -> {
                                val box = BoxEntity(xpp)
                                boxDao.insert(box)
                            }
                            "pallet" -> {
                                val pallet = PalletEntity(xpp)
                                palletDao.insert(pallet)
                            }
                            "layout" -> {
                                // The stub reads the layout and writes its widgets, displays and
                                // action groups itself, all tagged "SOURCE_LOGIN" so the next
                                // login can delete them.
                                val stub = RedesignLayoutStub()
                                stub.parse(xpp,
                                    "SOURCE_LOGIN",
                                    redesignLayoutDao,
                                    redesignLayoutWidgetDao,
                                    redesignLayoutWidgetDisplayDao,
                                    redesignLayoutActionGroupDao,
                                    redesignLayoutActionGroupActionDao)
                            }
                            "serv" -> {
                                val serviceColor = ServiceColorEntity(xpp)
                                serviceColorDao.insert(serviceColor)
                            }
                            "custcolour" -> {
                                val customerColor = CustomerColorEntity(xpp)
                                customerColorDao.insert(customerColor)
                            }
                            "notecolor" -> {
                                // Note colours are stored only under a "notecolors" section.
                                if (list == "notecolors") {
                                    val noteColor = NoteColorEntity(xpp)
                                    noteColorDao.insert(noteColor)
                                }
                            }
                            "startWorkChecklist" -> {
                                // The returned row id becomes the parent for following "section"
                                // and "question" tags until the end tag resets it.
                                val checklist = RedesignChecklistEntity(xpp,
                                    "KEY_START_WORK",
                                    -1L)
                                startWorkChecklistId = redesignChecklistDao.insert(checklist)
                            }
                            "finishWorkChecklist" -> {
                                val checklist = RedesignChecklistEntity(xpp,
                                    "KEY_FINISH_WORK", -1L)
                                // Same as start work, under the finish-work key.
                                finishWorkChecklistId = redesignChecklistDao.insert(checklist)
                            }
                            "section", "eventSection" -> {
                                // If both checklists are open, start work wins. "eventSection"
                                // never goes to the redesign checklists. In the else branch, an
                                // open driver menu takes the heading; otherwise the last
                                // ChecklistXML does, and with neither open the heading is dropped.
                                if (name == "section" && startWorkChecklistId != (-1).toLong()) {
                                    // sectionId++ is evaluated as an argument, so the counter
                                    // advances even when parseSection returns null and nothing is
                                    // inserted.
                                    RedesignChecklistQuestionEntity.parseSection(xpp, startWorkChecklistId, sectionId++)?.let {
                                        redesignChecklistQuestionDao.insert(listOf(it))
                                    }
                                } else if (name == "section" && finishWorkChecklistId != (-1).toLong()) {
                                    RedesignChecklistQuestionEntity.parseSection(xpp, finishWorkChecklistId, sectionId++)?.let {
                                        redesignChecklistQuestionDao.insert(listOf(it))
                                    }
                                } else {
                                    if (driverMenuId >= 0) {
                                        driverMenuChecklistItemDao.insert(DriverMenuChecklistItemEntity.createHeading(driverMenuId, xpp))
                                    } else {
                                        checklists.lastOrNull()?.addHeading(xpp)
                                    }
                                }
                            }
                            "question", "item", "eventQuestion" -> {
                                // Only "question" feeds the redesign checklists; "item" and
                                // "eventQuestion" follow the driver menu or last-checklist
                                // routing, as headings do.
                                if (name == "question" && startWorkChecklistId != (-1).toLong()) {
                                    redesignChecklistQuestionDao.insert(listOf(RedesignChecklistQuestionEntity(xpp, startWorkChecklistId, sectionId++)))
                                } else if (name == "question" && finishWorkChecklistId != (-1).toLong()) {
                                    redesignChecklistQuestionDao.insert(listOf(RedesignChecklistQuestionEntity(xpp, finishWorkChecklistId, sectionId++)))
                                } else {
                                    if (driverMenuId >= 0) {
                                        driverMenuChecklistItemDao.insert(DriverMenuChecklistItemEntity.parse(driverMenuId, xpp))
                                    } else {
                                        checklists.lastOrNull()?.addItem(xpp)
                                    }
                                }
                            }
                            "property" -> {
                                // Properties always go to the last ChecklistXML, even inside a
                                // driver menu, and are dropped if no checklist has been seen.
                                checklists.lastOrNull()?.addProperty(xpp)
                            }
                            "suburb" -> {
                                val suburb = SuburbEntity(xpp)
                                suburbDao.insert(suburb)
                            }
                            "returnTime" -> {
                                // Return times are accepted only in the returnTimes section.
                                if (list == RETURN_TIMES) {
                                    val returnTime = ReturnTimeEntity.create(xpp)
                                    returnTimeDao.insert(returnTime)
                                }
                            }
                            "driverMenuChecklist" -> {
                                // The row id scopes following sections and items to this menu
                                // until its end tag sets it back to -1.
                                val checklist = DriverMenuChecklistEntity.parse(xpp)
                                driverMenuId = driverMenuChecklistDao.insert(checklist)
                            }
                            "checklist", "driverChecklist", "eventChecklist" -> {
                                // Each of the three tag names starts a new in-memory checklist
                                // that becomes the target for subsequent headings, items and
                                // properties.
                                checklists.add(ChecklistXML(xpp))
                            }
                            "reason" -> {
                                // "reason" is stored only under queryreasons; elsewhere it is
                                // ignored.
                                if (list == QUERY_REASONS) {
                                    val query = QueryMessageEntity(xpp)
                                    queryMessageDao.insert(query)
                                }
                            }
                            "message" -> {
                                // "message" is stored only under despatchmessages.
                                if (list == DESPATCH_MESSAGES) {
                                    val msg = DespatchMessageEntity(xpp)
                                    despatchMessageDao.insert(msg)
                                }
                            }
                            "code" -> {
                                // The inserted code's row id becomes the parent for following
                                // "msg" elements.
                                if (list == COMPLETION_CODES) {
                                    val completionCode = CompletionCodeEntity(xpp)
                                    msgCode = completionCodeDao.insert(completionCode)
                                }
                            }
                            "msg" -> {
                                // There is no section check here, only that some completion code
                                // has been inserted earlier in this response.
                                if (msgCode >= 0) {
                                    val msg = CompletionCodeMessageEntity(msgCode, xpp)
                                    completionCodeMessageDao.insert(msg)
                                }
                            }
                            "exception" -> {
                                // Exceptions are stored only under an "exceptions" section.
                                if (list == "exceptions") {
                                    val exce = ExceptionEntity(xpp)
                                    exceptionDao.insert(exce)
                                }
                            }

                            "error" -> {
                                // An "error" element aborts parsing with its error attribute as
                                // the message, leaving whatever was cleared or inserted so far in
                                // place.
                                val err = DDUtil.getAttr(xpp, "error")
                                throw SAXException(err)
                            }

                            else -> list = name
                        }
                    }
                    // End tags only close the scopes that carry parent ids; all other end tags,
                    // including section containers, change no state.
                    XmlPullParser.END_TAG -> {
                        if (name == "driverMenuChecklist") {
                            driverMenuId = -1
                        }
                        // Clearing the id and counter makes later "section" and "question" tags
                        // fall through to the finish checklist or the driver-menu routing, and
                        // restarts numbering for the next checklist.
                        if (name == "startWorkChecklist") {
                            startWorkChecklistId = -1
                            sectionId = 0
                        }
                        if (name == "finishWorkChecklist") {
                            finishWorkChecklistId = -1
                            sectionId = 0
                        }
                    }
                }
            }
            // Advances to the next event; the loop stops once END_DOCUMENT is returned.
            eventType = xpp.next()
        }

        // AuthSQL is built from the last device element and every checklist collected during the
        // pass.
        return AuthSQL.getInstance(context, authXml, checklists)
    }
}
