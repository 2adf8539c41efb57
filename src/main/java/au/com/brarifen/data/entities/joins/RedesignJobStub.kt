/*
 * Reads one job element from an XmlPullParser, collecting its actions, displays, notes, dims and
 * nested stops, then writes them all to the Room tables. Construction does the parsing: the init
 * loop hands each child start tag to a parse method, and each helper moves the shared eventType
 * field to its own closing tag so the loop's next() steps past it. After parsing, checklist
 * default answers are filled from job notes, and the accept and complete actions are adjusted.
 * insert() is called afterwards to assign database ids, match stored tracker scans against stop
 * scan actions, and settle the job's final state and outgoing messages.
 */
package au.com.brarifen.data.entities.joins

import au.com.brarifen.data.daos.RedesignJobActionDao
import au.com.brarifen.data.daos.RedesignJobBarcodeScanDao
import au.com.brarifen.data.daos.RedesignJobDao
import au.com.brarifen.data.daos.RedesignJobDataDao
import au.com.brarifen.data.daos.RedesignJobDimsDao
import au.com.brarifen.data.daos.RedesignJobDimsItemDao
import au.com.brarifen.data.daos.RedesignJobDisplayDao
import au.com.brarifen.data.daos.RedesignJobNoteDao
import au.com.brarifen.data.daos.RedesignServiceDao
import au.com.brarifen.data.daos.RedesignStopActionDao
import au.com.brarifen.data.daos.RedesignStopDao
import au.com.brarifen.data.daos.RedesignStopDisplayDao
import au.com.brarifen.data.daos.RedesignTrackerBarcodeScanDao
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobDataEntity
import au.com.brarifen.data.entities.RedesignJobDimsEntity
import au.com.brarifen.data.entities.RedesignJobDimsItemEntity
import au.com.brarifen.data.entities.RedesignJobDisplayEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignJobNoteEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity
import au.com.brarifen.dd.dao.RedesignChecklistDao
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.MqUtil

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParser.END_TAG
import org.xmlpull.v1.XmlPullParser.START_TAG
import org.xmlpull.v1.XmlPullParser.TEXT

class RedesignJobStub(parser: XmlPullParser) {
    /**
     * Mirrors the parser's current event; the helpers update it as they advance, and every loop
     * tests it.
     */
    private var eventType: Int = parser.eventType
    private val actions = ArrayList<RedesignJobActionEntity>()
    private val displays = ArrayList<RedesignJobDisplayEntity>()
    private val notes = ArrayList<RedesignJobNoteEntity>()
    /**
     * Each dims entry keeps its items beside it until insert() can give them the dims row id.
     */
    private val dims = ArrayList<Pair<RedesignJobDimsEntity, ArrayList<RedesignJobDimsItemEntity>>>()
    val stops = ArrayList<RedesignStopStub>()
    /**
     * Set before the init block runs, since initialisers run in declaration order; the init logic
     * reads job.state.
     */
    val job = RedesignJobEntity.parse(parser)

    init {
        // Runs until a job end tag; start tags other than the five handled names are passed over.
        while (parser.name != "job" || eventType != END_TAG) {
            println("Job while loop")
            if (eventType == START_TAG) {
                when (parser.name) {
                    "action" -> parseAction(parser)
                    "display" -> parseDisplay(parser)
                    "stop" -> parseStop(parser)
                    "dims" -> parseDims(parser)
                    "note" -> parseNote(parser)
                }
            }
            eventType = parser.next()
        }

        // Checklist default IDs of the form "code:line:column" take their default answer from a job note table
        stops.forEach { stub ->
            stub.checklists.forEach { checklist ->
                checklist.items.forEach { item ->
                    val defaultIDParts = item.defaultID.split(":")
                    // Only IDs with exactly three colon-separated parts are looked up; other items
                    // keep their current default.
                    if (defaultIDParts.size == 3) {
                        val code = defaultIDParts[0]
                        val line = defaultIDParts[1]
                        // The offset is one because the first tab-separated field of a note line
                        // is the line key: for "W1:4:0" the note coded W1 is searched for a line
                        // whose first field is "4", and that line's second field becomes the
                        // default.
                        val answer = defaultIDParts[2].toInt() + 1
                        // Only the first note with the code is used; with none, the item is left
                        // unchanged.
                        notes.firstOrNull { it.code == code }?.also { note ->
                            note.content.split("\n").forEach {
                                val lineParts = it.split("\t")
                                // Every matching line assigns the answer, so a later line with the
                                // same key wins.
                                if (lineParts[0] == line) {
                                    item.defaultAnswer = lineParts[answer]
                                }
                            }
                        }
                    }
                }
            }
        }

        // For a job with non-zero state, every acceptjob action is stamped with the current time;
        // insert() skips acceptance for such jobs.
        if (job.state != 0) {
            actions.filter { it.command == "acceptjob" }.forEach {
                it.timestamp = DateUtil.currentDateTime()
            }
        } else if (!actions.any { it.command == "acceptjob" }) {
            actions.add(
                0,
                RedesignJobActionEntity(
                    -1L, -1, "button", 3, "Accept Job", "acceptjob", 0, "", "", "",
                    false, false, "", -1, 0, false
                )
            )
            // Child actions hold their parent's list index in menuIndex, so inserting at position
            // 0 shifts those references: a child of the parent at 2 now points at 3, the index
            // insert() gives that parent. Top-level actions parsed here carry -1 and are
            // untouched.
            actions.forEach { if (it.menuIndex >= 0) it.menuIndex += 1 }
        }

        // Ensure completejob action timestamp is blank
        actions.filter { it.command == "completejob" }.forEach {
            it.timestamp = ""
        }
    }

    /**
     * A top-level action gets menuIndex -1 and its list position as index; nested action elements
     * up to its closing tag become children pointing at that index.
     */
    private fun parseAction(parser: XmlPullParser) {
        println("Parsing action node")
        val action = RedesignJobActionEntity(0L, actions.size, -1, parser)
        actions.add(action)
        eventType = parser.next()
        // After a child returns on its own closing tag, next() moves past it, so only the parent's
        // closing tag ends this loop; an empty action ends on the first next().
        while (eventType != END_TAG || parser.name != "action") {
            if (eventType == START_TAG && parser.name == "action") {
                parseActionChild(parser, action.index)
            }
            eventType = parser.next()
        }
        println("Parsed action node")
    }

    /**
     * Children take the next list position, so they follow their parent in actions.
     */
    private fun parseActionChild(parser: XmlPullParser, menuIndex: Int) {
        println("Parsing action child node")
        val action = RedesignJobActionEntity(0L, actions.size, menuIndex, parser)
        actions.add(action)
        // Stops at the first action end tag, which is this child's own.
        parseUntil("action", parser)
        println("Parsed action child node")
    }

    /**
     * Displays are indexed by parse order; insert() assigns the same positions.
     */
    private fun parseDisplay(parser: XmlPullParser) {
        println("Parsing display node")
        val display = RedesignJobDisplayEntity(0L, displays.size, parser)
        displays.add(display)
        parseUntil("display", parser)
        println("Parsed display node")
    }

    /**
     * eventType is not updated here and stays on the stop start tag until the init loop calls
     * next().
     */
    private fun parseStop(parser: XmlPullParser) {
        val stop = RedesignStopStub(parser)
        stops.add(stop)
    }

    /**
     * The entry is added before its items are read, so parseDimsItem can append to dims.last().
     */
    private fun parseDims(parser: XmlPullParser) {
        println("Parsing dims node")
        val dim = RedesignJobDimsEntity(parser)
        dims.add(Pair<RedesignJobDimsEntity, ArrayList<RedesignJobDimsItemEntity>>(dim, ArrayList()))
        eventType = parser.next()
        while (eventType != END_TAG || parser.name != "dims") {
            if (eventType == START_TAG && parser.name == "item") {
                parseDimsItem(parser)
            }
            eventType = parser.next()
        }
        println("Parsed dims node")
    }

    private fun parseDimsItem(parser: XmlPullParser) {
        println("Parsing dims item node")
        val item = RedesignJobDimsItemEntity(parser)
        // dims.last() is the entry just added by parseDims, the only caller.
        dims.last().second.add(item)
        parseUntil("item", parser)
        println("Parsed dims item node")
    }

    /**
     * Each TEXT event before the closing note tag replaces content, so the last text chunk is
     * kept; a note with no text keeps the content its constructor set.
     */
    private fun parseNote(parser: XmlPullParser) {
        println("Parsing job note node")
        val note = RedesignJobNoteEntity(parser, 0L)
        while (!(eventType == END_TAG && parser.name == "note")) {
            eventType = parser.next()
            if (eventType == TEXT) {
                note.content = parser.text
            }
        }
        // parse() runs only once content is filled in.
        note.parse()
        notes.add(note)
        println("Parsed job note node")
    }

    /**
     * Advances to the first end tag with this name and leaves eventType on it, so the caller's
     * next() steps past it.
     */
    private fun parseUntil(tag: String, parser: XmlPullParser) {
        while (!(eventType == END_TAG && parser.name == tag)) {
            eventType = parser.next()
        }
    }

    /**
     * Returns the final job state, the acceptjob messages and the arrive messages, each message
     * holding a command, the job and a stop. Whenever acceptance happens at least one parsed stop
     * is needed, because acceptjob messages use the first stop.
     */
    suspend fun insert(
        mqUtil: MqUtil,
        jobDao: RedesignJobDao,
        jobActionDao: RedesignJobActionDao,
        jobDisplayDao: RedesignJobDisplayDao,
        stopDao: RedesignStopDao,
        stopActionDao: RedesignStopActionDao,
        stopDisplayDao: RedesignStopDisplayDao,
        serviceDao: RedesignServiceDao,
        redesignChecklistDao: RedesignChecklistDao,
        redesignChecklistQuestionDao: RedesignChecklistQuestionDao,
        redesignJobDataDao: RedesignJobDataDao,
        jobDimsDao: RedesignJobDimsDao,
        jobDimsItemDao: RedesignJobDimsItemDao,
        notesDao: RedesignJobNoteDao,
        trackerBarcodeScanDao: RedesignTrackerBarcodeScanDao,
        jobBarcodeScanDao: RedesignJobBarcodeScanDao
    ): Triple<Int, ArrayList<Triple<String, RedesignJobEntity, RedesignStopEntity>>, ArrayList<Triple<String, RedesignJobEntity, RedesignStopEntity>>> {
        val messages = ArrayList<Triple<String, RedesignJobEntity, RedesignStopEntity>>()
        val arriveMessages = ArrayList<Triple<String, RedesignJobEntity, RedesignStopEntity>>()
        // The parsed state is kept locally while the row is written with state 5; the real value
        // is stored at the end.
        var state = job.state
        job.state = 5
        if (state == 0) {
            // A state-0 job takes its sequence from the job data table before insertion.
            job.sequence = RedesignJobDataEntity.getSequence(redesignJobDataDao, job.jobNo)
        }
        val jobId = jobDao.insert(job)
        // Indexes are reset to list positions, turning the added accept action's -1 into 0 in line
        // with the menuIndex shift made in init.
        actions.withIndex().forEach { (index, action) ->
            action.index = index
            action.jobId = jobId
        }
        jobActionDao.insert(actions)
        displays.withIndex().forEach { (index, display) ->
            display.index = index
            display.jobId = jobId
        }
        jobDisplayDao.insert(displays)
        dims.forEach { (dim, items) ->
            dim.jobId = jobId
            // Each dims row is inserted alone so its generated id can be set on its items.
            val dimId = jobDimsDao.insert(dim)
            items.forEach { item ->
                item.dimsId = dimId
            }
            jobDimsItemDao.insert(items)
        }
        notes.forEach { note ->
            note.jobId = jobId
        }
        notesDao.insert(notes)
        println("Inserting job")
        println("Inserting ${stops.size} stops")
        // All tracker scans are read once here; the list is not refreshed after the deletions
        // below.
        val trackerScansToDelete = trackerBarcodeScanDao.getAll()
        // Set by the first unfinished stop whose scan action matches a tracker scan; once true,
        // later stops skip the check, and it can also trigger auto-accept.
        var scanActionAutoComplete = false
        stops.forEach { stopStub ->
            val stop = stopDao.getFull(
                stopStub.insert(
                    jobId,
                    stopDao,
                    stopActionDao,
                    stopDisplayDao,
                    serviceDao,
                    redesignChecklistDao,
                    redesignChecklistQuestionDao
                )
            )
            if(stop != null && !stop.isFinished()){
                val scanAction = stop.getScanActionAnyType()

                //if the stop has a valid scan action
                if(scanAction != null && !scanActionAutoComplete){
                    val stopActionBarcodes = stop.getScanActionBarcodes(scanAction)
                    // Only tracker scans whose type equals the scan action's data are candidates.
                    val availableBarcodes = trackerScansToDelete.filter { it.type == scanAction.data }

                    // One matching barcode is enough to auto-complete the stop.
                    scanActionAutoComplete = stopActionBarcodes.any { jobBarcode->
                        availableBarcodes.any {barcode->
                            barcode.barcode == jobBarcode.barcode
                        }
                    }

                    if(scanActionAutoComplete){
                        val jobScans = ArrayList<RedesignJobBarcodeScanEntity>()
                        val jobScansToDelete = ArrayList<RedesignTrackerBarcodeScanEntity>()
                        var containsTransfer = false
                        // Each stop barcode with a matching tracker scan is replaced by the
                        // converted scan, and that tracker scan is queued for deletion; unmatched
                        // barcodes are stored as they are. With stop barcodes A and B and only A
                        // scanned, A's converted scan and B are stored and one tracker scan is
                        // deleted.
                        stopActionBarcodes.forEach {barcode ->
                            availableBarcodes.find {
                                it.barcode == barcode.barcode
                            }?.also {
                                jobScans.add(it.convertToJobScan(jobId))
                                jobScansToDelete.add(it)
                                // Any matched transfer scan stops the arrive step below.
                                if(it.type == "transfer"){
                                    containsTransfer = true
                                }
                            } ?: jobScans.add(barcode)
                        }

                        if(jobScans.isNotEmpty()){
                            jobBarcodeScanDao.insert(jobScans)
                        }

                        if(jobScansToDelete.isNotEmpty()){
                            trackerBarcodeScanDao.delete(jobScansToDelete)
                        }

                        //Without a transfer scan, queue the arrive message and mark the arrive action as performed
                        if(!containsTransfer){
                            val arrivedAction = stop.getArriveAction()
                            if(arrivedAction != null){
                                arriveMessages.add(Triple(arrivedAction.command,job,stop.stop))
                                arrivedAction.timestamp = DateUtil.currentDateTime()
                                stopActionDao.update(arrivedAction)
                            }
                        }
                    }
                }
            }
        }

        // Acceptance is settled only for jobs parsed with state 0; other states are stored as
        // parsed.
        if (state == 0) {
            val acceptJobAction = actions.firstOrNull { it.command == "acceptjob" }
            if (acceptJobAction != null) {
                // An unstamped accept action is accepted only if it allows auto-accept or a stop's
                // scans auto-completed; otherwise state stays 0 and no message is queued.
                if (acceptJobAction.timestamp.isEmpty()) {
                    if (acceptJobAction.autoAccept || scanActionAutoComplete) {
                        messages.add(Triple("acceptjob", job, stops.first().stop))
                        acceptJobAction.timestamp = DateUtil.currentDateTime()
                        jobActionDao.update(acceptJobAction)
                        state = 1
                    }
                }else{
                    messages.add(Triple("acceptjob", job, stops.first().stop))
                    state = 1
                    acceptJobAction.timestamp = DateUtil.currentDateTime()
                    jobActionDao.update(acceptJobAction)
                }
            } else {
                state = 1
                messages.add(Triple("acceptjob", job, stops.first().stop))
            }
        }

        // Writes the final state over the 5 stored with the job row.
        jobDao.updateState(jobId, state)
        return Triple(state, messages, arriveMessages)
    }
}
