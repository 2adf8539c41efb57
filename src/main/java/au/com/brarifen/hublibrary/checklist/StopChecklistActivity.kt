/*
 * Shows the questions of one or more stop checklists, lets the user add photo and barcode answers,
 * and submits the checklists. onCreate reads the checklist and stop id arrays from the launching
 * Intent, then fills a StopChecklistAdapter with list items and questions and binds it to the
 * RecyclerView. Photo and barcode results arrive through onActivityResultAsync and are written
 * into the matching stored question's answer. Submitting validates every checklist and may collect
 * a signature first. It then sends and completes each checklist, removes its question barcodes,
 * and returns the id arrays to the caller.
 */
package au.com.brarifen.hublibrary.checklist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.hubcamera.HubCameraActivity
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.HubCameraChildActivity
import au.com.brarifen.hublibrary.adapters.StopChecklistAdapter
import au.com.brarifen.hublibrary.connection.AsyncBitmapResize
import au.com.brarifen.hublibrary.databinding.ActStopChecklistBinding
import au.com.brarifen.hublibrary.message.JobListActivityActive
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.bg
import au.com.brarifen.hublibrary.util.ClassUtils.launchUi
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.ClassUtils.toast
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.viewmodel.StopChecklistViewModel

class StopChecklistActivity : HubActivity() {

    /**
     * Both arrays start empty, so a missing extra leaves no ids rather than null; onCreate sets
     * them once from the Intent.
     */
    internal var checklistIds: LongArray = longArrayOf()
    internal var stopIds: LongArray = longArrayOf()

    /**
     * Passed to the signature pad intent only when some checklist needs a signature.
     */
    private var defaultSignatureMessage = "I confirm I have completed this checklist to the best of my knowledge"

    /**
     * Only compared with RETURN_ACTIVEWORK in onBackPressed; an empty value keeps the default back
     * behaviour.
     */
    private var returnActivity: String = ""

    private lateinit var binding : ActStopChecklistBinding

    companion object {

        private const val CHECKLIST_IDS = "checklist_ids"
        private const val STOP_IDS = "stop_ids"
        const val CHECKLISTID = "checklistId"
        const val QUESTIONID = "questionId"
        const val QID = "qid"
        const val RETURN_ACTIVEWORK ="return_active_worK"
        private const val RETURN_ACTIVITY = "return_activity"



        /**
         * Each single id is wrapped in a one-element array, so onCreate reads the same array
         * extras from both overloads.
         */
        fun instantiate(c: Context, checklistId: Long, stopId: Long, returnActivity: String = ""): Intent {
            return Intent(c, StopChecklistActivity::class.java).apply {
                putExtra(CHECKLIST_IDS, longArrayOf(checklistId))
                putExtra(STOP_IDS, longArrayOf(stopId))
                putExtra(RETURN_ACTIVITY, returnActivity)
            }
        }

        /**
         * No RETURN_ACTIVITY extra is set here, so onCreate falls back to an empty string and back
         * press behaves normally.
         */
        fun instantiate(c: Context, checklistIds: LongArray, stopId: LongArray): Intent {
            return Intent(c, StopChecklistActivity::class.java).apply {
                putExtra(CHECKLIST_IDS, checklistIds)
                putExtra(STOP_IDS, stopId)
            }
        }

        /**
         * Reads the result Intent built in submit; a missing extra gives an empty array.
         */
        fun getStopIds(data: Intent): LongArray {
            return data.getLongArrayExtra(STOP_IDS) ?: longArrayOf()
        }

        fun getChecklistIds(data: Intent): LongArray {
            return data.getLongArrayExtra(CHECKLIST_IDS) ?: longArrayOf()
        }
    }

    /**
     * Photo and barcode results are dropped unless they are RESULT_OK with non-null data; any
     * other request code goes to the superclass.
     */
    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CHECKLIST_PHOTO_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    receiveChecklistPhoto(data)
                }
            }
            CHECKLIST_BARCODE_SCANS -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    receiveChecklistBarcodes(data)
                }
            }
            else -> super.onActivityResultAsync(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActStopChecklistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checklistIds = intent.getLongArrayExtra(CHECKLIST_IDS) ?: longArrayOf()
        stopIds = intent.getLongArrayExtra(STOP_IDS) ?: longArrayOf()
        returnActivity = intent.getStringExtra(RETURN_ACTIVITY) ?: ""

        // submit loads its checklists from storage, not from the adapter.
        binding.actStopChecklistBtn.onClick(this::submit)

        launchUi {
            val adapter = StopChecklistAdapter()
            // The adapter is filled inside bg and bound after that block in the launchUi
            // coroutine.
            bg {
                val fd = AsyncUtil.getChecklistListItems(this@StopChecklistActivity)
                val td = AsyncUtil.getAllListItems(this@StopChecklistActivity)
                val questions = ViewModelProvider(this@StopChecklistActivity).get(StopChecklistViewModel::class.java).getAll(checklistIds)

                adapter.run {
                    updateLists(fd, td)
                    updateChecklistIds(checklistIds.toList())
                    setQuestions(questions)
                }
            }
            adapter.bind(binding.actStopChecklistRv)
        }
    }

    private suspend fun submit(v: View) {
        // Ids with no stored checklist come back null and are dropped by filterNotNull; if none
        // remain, submit does nothing.
        val iterator = checklistIds.iterator()
        val checklistEntities: List<StopChecklistEntity> = mutableListOf<StopChecklistEntity?>()
            .apply {
                while(iterator.hasNext()) {
                    add(AsyncUtil.getChecklistForStopByChecklistId(this@StopChecklistActivity, iterator.next()))
                }
            }.filterNotNull()

        if (checklistEntities.isEmpty()) return

        // map validates every checklist before firstOrNull picks a message. For example, if
        // checklist two returns a message and checklist three also does, the snackbar shows
        // checklist two's message.
        val message = checklistEntities.map { Util.validateChecklistItems(this, it.id) }.firstOrNull { it.isNotEmpty() } ?: ""

        if (message.isNotEmpty()) {
            showSnackbar(v, message, 0)
        } else {
            // The argument is the signature pad's result, or null when no signature is needed; a
            // fresh Intent then stands in. The same Intent goes to setResult carrying the stop and
            // checklist ids.
            val submitAction: suspend (intent: Intent?) -> Unit = { intent: Intent? ->
                val i = intent ?: Intent()

                val points = SignaturePad.getPoints(i)
                val name = SignaturePad.getName(i)
                val isDamage = SignaturePad.getDamage(i)

                i.putExtra(STOP_IDS, stopIds)
                i.putExtra(CHECKLIST_IDS, checklistIds)

                checklistEntities.forEach { checklistItem ->
                    DataBank.sendStopChecklist(
                        this,
                        checklistItem.stopId,
                        checklistItem.id,
                        name,
                        isDamage,
                        points
                    )
                }
                checklistEntities.forEach { checklistEntity ->
                    AsyncUtil.setChecklistComplete(this, checklistEntity)
                    // After a checklist is marked complete, the stored scans under the
                    // driver-checklist key are removed for each of its questions.
                    AsyncUtil.getStopChecklistQuestions(this, checklistEntity.id).forEach {
                        AsyncUtil.removeBarcodes(this, DataBank.SCAN_DRIVER_CHECKLIST, it.id)
                    }
                }

                toast("Sending checklist...")

                setResult(Activity.RESULT_OK, i)
                finish()
            }

            // One signature is asked for if any checklist has the signature flag, and it is sent
            // with every checklist.
            if (checklistEntities.any { it.signature }) startForResult(SignaturePad.getIntent(this, -1, true, true, null, defaultSignatureMessage), submitAction)
            else submitAction(null)
        }
    }

    /**
     * QUESTIONID travels on the camera intent; receiveChecklistPhoto reads it back from the
     * camera's bundle data to find the question to update.
     */
    fun takeChecklistPhoto(qId: String, questionId: Long){
        val intent = HubCameraChildActivity.getIntent(
                this,
                numPhotosToTake = 1
        )
        intent.putExtra(QID, qId)
        intent.putExtra(QUESTIONID, questionId)
        startActivityForResult(intent, CHECKLIST_PHOTO_CODE)
    }

    /**
     * Blank paths are removed first, and an empty result means there is nothing to store or
     * process.
     */
    private suspend fun receiveChecklistPhoto(data: Intent){
        val os = HubCameraActivity.getReturnData(data)
                .filter { it.isNotEmpty() }

        if (os.isEmpty()) return

        // The -1 default marks a missing id, and the method returns before touching storage.
        val questionId = HubCameraActivity.getBundleData(data).getLong(QUESTIONID, -1)
        if (questionId < 0) return

        // Answers hold ';'-joined paths, and new paths are appended with blanks removed. For
        // example, "a.jpg" plus ["b.jpg"] gives "a.jpg;b.jpg", while an empty answer splits to
        // [""], which is filtered out, leaving "b.jpg".
        val stopChecklistQuestionEntity = AsyncUtil.getStopChecklistQuestionById(this, questionId)

        stopChecklistQuestionEntity?.let { d ->
            d.answer = (d.answer.split(';') + os).filter { it.isNotEmpty() }.joinToString(";")
            AsyncUtil.updateStopChecklistQuestion(this, d)
        }

        val modes  = listOf("-1")

        // Runs over the same paths after the answer is saved; its completion callback ignores
        // every argument.
        AsyncBitmapResize(
                this,
                null,
                deleteFile = false,
                isCheckListPhoto = true
        ) { _, _, _, _ ->
        }.execute(os, modes, mutableListOf())
    }

    private suspend fun receiveChecklistBarcodes(data: Intent){
        val questionId = data.getLongExtra(QUESTIONID, -1L)
        // A missing QUESTIONID gives -1, and the method returns without changes.
        if (questionId <= -1L) return
        val ll = AsyncUtil.getBarcodesByCnIdAndKey(this, DataBank.SCAN_DRIVER_CHECKLIST, questionId)
        // Unlike photo answers, this replaces the whole answer and uses the default ", "
        // separator. For example, barcodes "A1" and "B2" give "A1, B2".
        val s = ll.joinToString{ it.barcode}
        val stopChecklistQuestionEntity = AsyncUtil.getStopChecklistQuestionById(this, questionId)

        // Without a stored question, the scanned barcodes are not written into any answer.
        if (stopChecklistQuestionEntity == null) return

        stopChecklistQuestionEntity.answer = s
        AsyncUtil.updateStopChecklistQuestion(this, stopChecklistQuestionEntity)
    }

    override fun onBackPressed() {
        // With CLEAR_TOP and SINGLE_TOP, an existing JobListActivityActive in the task is reused
        // and the activities above it, including this one, are finished instead of simply popping
        // this screen.
        if(returnActivity == RETURN_ACTIVEWORK)
        {
            val intent  = Intent(this, JobListActivityActive::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        else{
            super.onBackPressed()
        }
    }

    /**
     * Title resource supplied to HubActivity.
     */
    override val titleResource: Int get()
        = R.string.checklist
}
