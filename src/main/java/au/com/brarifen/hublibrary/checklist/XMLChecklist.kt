/*
 * Shows a checklist of yes/no, text, number and list questions, validates the answers on submit
 * and reports them, with an optional signature. onCreate fills the item list and props either from
 * the stored checklist row or by parsing an XML resource, then hands the items to
 * XMLChecklistAdapter. The submit button runs actChecklistBtnSubmit, which either goes straight to
 * sendData or opens SignaturePad. The signature comes back through onActivityResultAsync, which
 * calls sendChecklistData and then either logs the driver off on a fault or goes on to sendData.
 * sendData either returns the stop id to the caller or records session times and opens the main
 * screen.
 */
package au.com.brarifen.hublibrary.checklist

import android.content.Context
import android.content.Intent
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.FragmentChecklistXmlBinding
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.BreakTimeUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.xml.ChecklistItemXML
import au.com.brarifen.hublibrary.xml.ChecklistPropertyXML

import java.io.Serializable

import org.xmlpull.v1.XmlPullParser

open class XMLChecklist : HubActivity() {
    /**
     * Checklist id, used both to look up the stored row and to build each item and property.
     */
    private var id: Int = 0
    private var jobNo: Int? = null
    private var jobDate: String? = null
    /**
     * A value of -1 means the checklist is not tied to a stop. It decides which branch sendData
     * takes and whether start-work validation dialogs are used.
     */
    private var stopId: Long = -1
    private lateinit var binding: FragmentChecklistXmlBinding
    private var logoffOnBack: Boolean = false
    /**
     * Set only from the stored row, so a checklist parsed from an XML resource never logs off on a
     * fault.
     */
    private var logoffOnFault: Boolean = false
    private var signature: Boolean = false
    /**
     * Filled only from the stored row, with the same text as signatureMessage. When it is empty
     * the default title from titleResource stays.
     */
    private var title: String = ""
    private var signatureMessage: String = ""
    /**
     * Searched by name for a "signature" property, whose value replaces signatureMessage as the
     * signature prompt.
     */
    private val props = ArrayList<ChecklistPropertyXML>()
    /**
     * When this is non-empty, a fault logoff first shows it in a dialog and logs out when the
     * dialog is dismissed.
     */
    private var alertFaultMessage = ""

    override val titleResource: Int = R.string.driver_prep_checklist

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // The value is -1 when the extra is missing. Any negative value selects the stored row,
        // and instantiateFromConfigFile always passes -2.
        val showChecklistBox: Int = intent.getIntExtra(ARG_RES, -1)
        id = intent.getIntExtra(ID, 0)
        stopId = intent.getLongExtra(STOP_ID, -1)
        val tempJobNo = intent.getIntExtra(JOB_NO, -1)
        // A missing, zero or negative job number becomes null.
        jobNo = if (tempJobNo > 0) tempJobNo else null
        // An empty job date is turned into null, like a missing one.
        jobDate = intent.getStringExtra(JOB_DATE).takeUnless { it.isNullOrEmpty() }
        logoffOnBack = intent.getBooleanExtra(LOGOFF_ON_BACK, false)

        binding = FragmentChecklistXmlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val recyclerView = binding.fragCheckXmlRv

        val list = ArrayList<ChecklistItemXML>()
        props.clear()
        val row = AuthSQL.getInstance(this).getChecklist(id)

        // Set up button OnClickListener
        binding.fragCheckXmlFab.onClick { actChecklistBtnSubmit(it) }

        // If the resource id is negative but no row is found, getXml throws on that id. The catch
        // only prints the stack trace, the list stays empty, and the checklist is then sent
        // straight away below.
        if (showChecklistBox < 0 && row != null) {
            signature = row.isSignature
            title = row.signatureMessage.also { signatureMessage = it }
            alertFaultMessage = row.alertFaultMessage
            logoffOnFault = row.logoffOnFault

            list.addAll(row.items)
            props.addAll(row.properties)
        } else {
            var parser: XmlResourceParser? = null
            try {
                parser = resources.getXml(showChecklistBox)
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // On text and document events the parser name is null, so mapping it to ""
                    // makes no branch match. Only START_TAG events of the three tags act.
                    when (parser.name ?: "") {
                        "checklist" -> if (eventType == XmlPullParser.START_TAG) {
                            // A missing attribute, or any value other than "true" in any case,
                            // gives false.
                            signature = parser.getAttributeValue(null, "signature")?.toBoolean() ?: false
                        }
                        "item" -> if (eventType == XmlPullParser.START_TAG) {
                            // The item reads its attributes from the parser's current START_TAG
                            // position, so it must be built before parser.next() moves on.
                            list.add(ChecklistItemXML(id, parser))
                        }
                        "property" -> if (eventType == XmlPullParser.START_TAG) {
                            props.add(ChecklistPropertyXML(id, parser))
                        }
                    }

                    eventType = parser.next()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on both success and failure, so the parser is closed even after a parse
                // error.
                parser?.close()
            }

        }

        // The default prompt is used only when a signature is required and neither the row nor the
        // XML gave a message.
        if (signature && signatureMessage.isEmpty())
            signatureMessage = "Confirm checklist has been filled out correctly to the best of your knowledge"

        if (!title.isEmpty())
            setTitle(title)

        // Caches off-screen views for twice the item count, so rows scrolled away are kept rather
        // than rebound.
        recyclerView.setItemViewCacheSize(list.size * 2)

        // A span count of 1 lays the items out in a single column.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = XMLChecklistAdapter(this, list)

        // Nothing to answer, so go straight on
        if (list.isEmpty())
            sendData()

        // Load the list options in the background
        launchBg {
            // Both option lists are fetched in the background. The safe cast skips the update if
            // the adapter has been replaced.
            val checklistListItems = AsyncUtil.getChecklistListItems(this@XMLChecklist)
            val allListItems = AsyncUtil.getAllListItems(this@XMLChecklist)
            (recyclerView.adapter as? XMLChecklistAdapter)?.updateLists(checklistListItems, allListItems)
        }
    }

    /**
     * Asks on a background thread whether the last work started today, then continues on the UI
     * coroutine. That flag decides whether the started-break value is reset.
     */
    open fun sendData() {
        ClassUtils.launchUi {
            val isWorkInProgress = ClassUtils.bg { SessionSQL.isLastWorkStartedToday(this@XMLChecklist) }
            sendData(isWorkInProgress)
        }
    }

    override fun onBackPressed() {
        Util.Log(this, "XMLChecklist", "User pressed back on driver checklist")
        if (logoffOnBack)
            logout()
        else
            finish()
    }

    /**
     * With a stop id, the id is returned as RESULT_OK for getStopId to read and the activity
     * finishes. Without one, the same current-seconds value is stored as both the checklist time
     * and the login time, work is started if enabled, and the main screen opens.
     */
    private suspend fun sendData(isWorkInProgress: Boolean) {
        if (stopId != -1L) {
            val data = Intent()
            data.putExtra(STOP_ID, stopId)
            setResult(RESULT_OK, data)
            finish()

        } else {
            ClassUtils.bg {
                val currentTimeInSeconds = DataBank.getCurrentTimeInSeconds()
                SessionSQL.setLastChecklistSeconds(this@XMLChecklist, currentTimeInSeconds)
                if (ConfigSQL.isStartWorkEnabled(this@XMLChecklist))
                    BreakTimeUtil.startWork(this@XMLChecklist)
                SessionSQL.setLastLoginSeconds(this@XMLChecklist, currentTimeInSeconds)
                // The started-break value is set to -1 only when no work has started today, so a
                // break already running today is kept.
                if (!isWorkInProgress) SessionSQL.setStartedBreak(this@XMLChecklist, -1)
            }
            showMainScreen()
        }
    }

    /**
     * Validates the answers, then asks for a signature if needed or sends the data.
     */
    private fun actChecklistBtnSubmit(v: View) {

        val recyclerView = binding.fragCheckXmlRv
        val adapter = recyclerView.adapter as XMLChecklistAdapter

        // True only when the checklist is not for a stop and start work is enabled. It replaces
        // the snackbar with a blocking error dialog.
        val requireStartWork = stopId == -1L && ConfigSQL.isStartWorkEnabled(this)

        // First check for validation
        for (i in 0..adapter.itemCount - 1) {
            val item = adapter.getItemByPos(i) ?: continue

            // Items the adapter hides are treated as not required, so they are never validated.
            val required = if (adapter.canShow(item)) item.isRequired else "false"

            // 0 is no action
            // 1 is yes
            // 2 is no
            val checked = adapter.isCheckedYN(i)

            // A "yes" requirement passes only on state 1 or 3. For example, state 2 fails, and the
            // dialog names item.no as the answer given.
            if (required.equals("yes", ignoreCase = true)) {
                if (checked !in listOf(1, 3)) {
                    if (requireStartWork)
                        showStartWorkErrorMessage(item.no, item.value)
                    else
                        Util.showSnackbar(v, "You must answer '${item.yes}' to the question: ${item.value}", 0)
                    // Validation stops at the first failing item, so only one message is shown at
                    // a time.
                    return
                }
            } else if (required.equals("no", ignoreCase = true)) {
                if (checked !in listOf(2, 3)) {
                    if (requireStartWork)
                        showStartWorkErrorMessage(item.yes, item.value)
                    else
                        Util.showSnackbar(v, "You must answer '${item.no}' to the question: ${item.value}", 0)
                    return
                }
            } else if (required.toBoolean()) {
                with(adapter.isChecked(i)) {
                    if (!isEmpty()) {
                        Util.showSnackbar(v, this, 0)
                        return
                    }
                }
            }
        }

        // Then send
        if (signature) {
            // Prompt for signature
            val prop = props.firstOrNull { it.name == "signature" }
            // A "signature" property overrides the message built in onCreate.
            promptForSignature(prop?.value ?: signatureMessage)

        } else
            sendData()
    }

    private fun promptForSignature(msg: String) {
        val intent = SignaturePad.getIntent(this, -1L, true, true, null, msg)
        // Request code 0. The result is handled in onActivityResultAsync.
        startActivityForResult(intent, 0)
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled signature sends nothing and leaves the checklist open for another submit.
        if (null == data || resultCode != RESULT_OK)
            return

        val points = SignaturePad.getPoints(data)
        val name = SignaturePad.getName(data)
        val faultFound = sendChecklistData(name, points)
        // A fault without logoffOnFault continues like a normal submit.
        if (faultFound && logoffOnFault) {
            sendDriverMessageFaultLogoff(this)
            if (alertFaultMessage.isNotEmpty()) {
                showAlertFaultMessage()
            } else {
                logout()
            }

        } else {
            if (stopId == -1L)
                // Refreshes the login time before sendData, whose no-stop branch stores it again.
                SessionSQL.setLastLoginSeconds(this, DataBank.getCurrentTimeInSeconds())
            sendData()
        }
    }

    private fun showAlertFaultMessage() {
        // logout is tied to dismissal, which also follows the OK button, so every way of closing
        // the alert logs out.
        AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage(alertFaultMessage)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .setOnDismissListener { logout() }
                .show()
    }

    private fun showStartWorkErrorMessage(answer: String, question: String) {
        val msg = "You are not permitted to start work because you answered $answer to the question \"$question\".\n\n" +
                "If this is an error please review your answer. If not then please contact your manager for further instructions."
        AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(msg)
                .setPositiveButton(R.string.str_ok) { _, _ -> }
                .show()
    }

    /**
     * Sends the checklist answers.
     * Returns whether a fault is found.
     */
    private suspend fun sendChecklistData(name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>): Boolean {
        val recyclerView = binding.fragCheckXmlRv
        // One Question is added per answered radio, text, number or list item. Checkboxes add
        // none.
        val questions = ArrayList<Question>()
        (recyclerView.adapter as? XMLChecklistAdapter)?.let { adapter ->
            for (i in 0..adapter.itemCount - 1) {
                val item = adapter.getItemByPos(i) ?: continue
                val spinnerValue = item.fault

                // Checkboxes are only logged.
                // For radio buttons, compare the answer with alertFault in ChecklistItemXML.
                // Text, number and list items are sent when they have a value.
                if (item.isCheckbox()) {
                    val checked = adapter.isChecked(i)
                    // This only writes a log. No question is added for a checkbox.
                    if (checked.isEmpty() || spinnerValue <= -1) {
                        Util.Log(this, "XMLChecklist", "No fault for item $i")
                    }

                } else if (item.isRadioGroup() || item.isRadioGroup3()) {
                    // checked: 1 = yes, 2 = no, 3 = both
                    val checked = adapter.isCheckedBool(i)
                    // Only state 2 counts as "NO". States 0, 1 and 3 are all sent as "YES".
                    val nrmlStrange = when (checked) {
                        2 -> true
                        else -> false
                    }
                    // Example: with alertFault "yes" and state 1, nrmlStrange is false, so the
                    // answer is a fault. With alertFault "no", only state 2 is a fault. Any other
                    // alertFault never gives a fault.
                    val faultValue = (item.alertFault == "no" && nrmlStrange) ||
                            (item.alertFault == "yes" && !nrmlStrange)
                    questions.add(Question(item.name, item.value, if (nrmlStrange) "NO" else "YES", faultValue))

                } else if (item.isEditText() || item.isInteger()) {
                    val checked = adapter.getViewString(i)
                    if (checked.isNotEmpty()) {
                        // alertFault is read with toBoolean, so "true" marks any non-empty answer
                        // as a fault.
                        questions.add(Question(item.name, item.value, checked, item.alertFault.toBoolean()))
                    } else {
                        Util.Log(this, "XMLChecklist", "No text for item $i")
                    }

                } else if (item.isList()) {
                    val value = item.name
                    val checked = adapter.getViewString(i)
                    // A list answer is sent only if the item has a name and a value has been
                    // chosen.
                    if (value.isNotEmpty() && checked.isNotEmpty()) {
                        val fault = item.alertFault
                        questions.add(Question(value, item.value, checked, fault.toBoolean()))
                    } else {
                        Util.Log(this, "XMLChecklist", "No text for item $i")
                    }
                } else {
                    Util.Log(this, "XMLChecklist", "Item $i doesn't need checking")
                }
            }
        }

        val stopNo = NXStop.getStopNumberById(this, stopId, -1)
        // A negative stop number, which covers stopId -1, is sent as null.
        val validStopNo = if (stopNo < 0) null else stopNo
        DataBank.sendChecklistData(jobNo, jobDate, validStopNo, name, strokes, questions, this)

        // Return if any faults exist
        return questions.any { it.fault }
    }

    /**
     * Hides the soft keyboard for the given view
     * @param view The view to hide the keyboard from
     */
    fun hideKeyboard(view: View) {
        // Focus is moved to the view first so that its window token is current for the hide call.
        view.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The same fixed text is both sent to the server and stored locally as a message.
     */
    suspend fun sendDriverMessageFaultLogoff(c: Context) {
        val msg = FAULT_LOGOFF_DRIVER_MSG
        DataBank.sendGeneralMessage(0, msg, null, c)
        AsyncUtil.insertNxMessage(c, msg, -1, -1L)
    }

    companion object {

        /**
         * This key is public so that callers can pass an XML resource id directly.
         */
        const val ARG_RES = "checklistXMLId"

        private val ID = "id"
        private val STOP_ID = "stop_id"
        private val JOB_NO = "job_no"
        private val JOB_DATE = "job_date"
        private val LOGOFF_ON_BACK = "logoff_on_back"
        private const val FAULT_LOGOFF_DRIVER_MSG = "Driver failed the start work checklist and was denied access to login."

        /**
         * Creates the intent that starts this activity.
         * @param act the context to start from.
         * @return the new intent.
         */
        fun instantiate(act: Context, id: Int, xmlRes: Int): Intent {
            // No stop, job or logoff extras are set, so stopId stays -1, jobNo and jobDate are
            // null and back only finishes the activity.
            val startingIntent = Intent(act, XMLChecklist::class.java)
            startingIntent.putExtra(ARG_RES, xmlRes)
            startingIntent.putExtra(ID, id)

            return startingIntent
        }

        /**
         * Builds an intent that makes the activity load its items from the stored checklist row
         * instead of an XML resource.
         */
        fun instantiateFromConfigFile(act: Context, id: Int, jobNo: Int?, jobDate: String?, stopId: Long, logoffOnBack: Boolean): Intent {
            val startingIntent = Intent(act, XMLChecklist::class.java)
            // A negative resource id makes the checklist load from the stored config
            startingIntent.putExtra(ARG_RES, -2)
            startingIntent.putExtra(ID, id)
            startingIntent.putExtra(STOP_ID, stopId)
            // The cast selects the Serializable overload, so a null job number can be stored.
            // onCreate then reads it back as -1 and turns it into null.
            startingIntent.putExtra(JOB_NO, jobNo as Serializable?)
            startingIntent.putExtra(JOB_DATE, jobDate)
            startingIntent.putExtra(LOGOFF_ON_BACK, logoffOnBack)

            return startingIntent
        }

        /**
         * Reads the stop id that sendData puts in the result, or -1 if it is missing.
         */
        fun getStopId(data: Intent) = data.getLongExtra(STOP_ID, -1)
    }
}
