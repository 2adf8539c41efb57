/*
 * Photo-capture row. setCallbacks stores the job and stop details and the click callback, and it
 * must run before the button is tapped, because clickCallback is lateinit and reading it unset
 * throws. The caller later returns the photo identifiers through receiveUuids, which become the
 * row's value.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistPhotoButtonBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class RedesignViewChecklistPhotoButton(c: Context, a: AttributeSet?) : RedesignViewChecklistAbstract<RedesignVwChecklistPhotoButtonBinding>(c, a) {

    override var hideKeyboardOnClick = true
    lateinit var clickCallback: () -> Unit
    /**
     * jobNumber, stopNo, stopFmsId and jobDate keep their defaults (0, -1, -1 and empty) until
     * setCallbacks copies them from the job and stop. This class only stores them.
     */
    var jobNumber = 0
    var stopNo = -1
    var stopFmsId = -1L
    var jobDate = ""

    override fun initBinding() = RedesignVwChecklistPhotoButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun hasValue(value: String) = value.isNotEmpty()

    /**
     * Any non-empty uuid string passes, so presence and validity are the same test here.
     */
    override fun hasValidValue(value: String) = value.isNotEmpty()

    override fun afterBind() {
        binding.textview.text = question.description
        binding.button.onClick { clickCallback() }
    }

    fun setCallbacks(job: RedesignJobEntity, stop: RedesignStopEntity, clickCallback: () -> Unit) {
        this.jobNumber = job.jobNo
        this.jobDate = job.date
        this.stopFmsId = stop.fmsId
        this.stopNo = stop.stopNo
        this.clickCallback = clickCallback
    }

    fun receiveUuids(uuids: String) = valueUpdated(uuids)

    override fun getErrorMessage(value: String) = "Must take photo for: ${question.description}"

    override fun isFault(value: String) = false
}
