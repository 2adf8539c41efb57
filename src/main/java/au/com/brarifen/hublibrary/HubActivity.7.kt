package au.com.brarifen.hublibrary

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.progress.ProgressActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

abstract class HubActivity : ProgressActivity() {

    private var uri: Uri? = null

    suspend fun scanDocumentCallback(
        uris: List<Uri>,
        v: View,
        nxJobId: Long
    ) {
        // URIs that resolve to nothing, to a missing path or to a directory are dropped before any
        // work starts.
        val photos = uris
            .mapNotNull { getPhotoFromUri(it) }
            .filter { file -> file.exists() }
            .filter { file -> file.isFile }

        if (photos.isEmpty()) {
            showSnackbar(v = v, msg = "Unable to locate photo", Snackbar.LENGTH_SHORT)
            return
        }

        photos.forEach { photo ->
            Util.Log(this, "JobActivity", "File exists: ${photo.absolutePath}")
            Util.Log(this, "JobActivity", "Before size: ${photo.length()}")
            val progress = PDG(
                this, R.string.creating_pdf_dont_close,
                R.string.creating_pdf, false
            )

            progress.show()

            // an empty result means the compression succeeded
            val toProgress = AsyncUtil.compressPhotoWithoutResize(photo)
            progress.dismiss()

            if (toProgress.isNotEmpty()) {
                showSnackbar(
                    v = v,
                    msg = toProgress,
                    Snackbar.LENGTH_SHORT
                )
            } else {
                showSnackbar(
                    v = v,
                    msgId = R.string.sending_pdf,
                    Snackbar.LENGTH_SHORT
                )
            }

            // Only a photo that compressed is counted as a scan and passed on for PDF handling.
            // One that fails is removed from disk.
            if (toProgress.isEmpty()) {
                NXJob.addScan(this@HubActivity, nxJobId)
                Util.afterPdfCompression(this@HubActivity, photo, nxJobId)
            } else {
                photo.delete() //delete if it failed to compress
            }
        }
    }

    private fun sendSmsEtaForStop(v: View, stopId: Long) = ClassUtils.launchUi {
        showSnackbar(v = v, msgId = R.string.estimating_eta, Snackbar.LENGTH_SHORT)
        val suburbLabel = NXStop.getSuburb(this, stopId)
        val addressLabel = NXStop.getAddress(this, stopId)
        val estimateEta = DataBank.sendJobEtaSMS(
            context = this@HubActivity, jobSuburb = suburbLabel,
            jobAddress = addressLabel
        )

        android.app.AlertDialog.Builder(this@HubActivity).apply {
            setTitle(R.string.eta_until_next_stop)
            setMessage(R.string.enter_eta_in_minutes)

            val etaLabel = EditText(this@HubActivity)
            etaLabel.inputType = InputType.TYPE_CLASS_NUMBER

            // The field is prefilled only with a positive estimate. Zero or a negative result
            // leaves it empty.
            if (estimateEta > 0) {
                // Locale.ENGLISH keeps the digits ASCII, so toIntOrNull in the OK handler can
                // parse the prefilled value back.
                etaLabel.setText(String.format(Locale.ENGLISH, "%d", estimateEta))
            }

            setView(etaLabel)
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // The keyboard is forced open for the number field, so both buttons hide it again.
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

            setPositiveButton(R.string.ok) { _, _ ->
                val eta = etaLabel.text.toString().toIntOrNull() ?: -1
                if (eta < 0) {
                    showSnackbar(etaLabel, R.string.invalid_eta, Snackbar.LENGTH_SHORT)
                    return@setPositiveButton
                }

                inputManager.hideSoftInputFromWindow(etaLabel.windowToken, 0)

                showSnackbar(v = v, msgId = R.string.sending_eta, Snackbar.LENGTH_SHORT)
                launchBg {
                    // The stop is marked as sent before the SMS goes out, so the flag stays set
                    // whatever the send does, and the next prompt asks for confirmation.
                    SessionSQL.setStopSmsEtaSent(this@HubActivity, stopId)

                    DataBank.sendJobEtaSMS(
                        stopId,
                        eta,
                        suburbLabel,
                        addressLabel,
                        this@HubActivity
                    )
                }
            }

            setNegativeButton(R.string.cancel) { _, _ ->
                inputManager.hideSoftInputFromWindow(etaLabel.windowToken, 0)
            }

            show()
            etaLabel.requestFocus()
        }
    }

    fun promptSmsEtaForStop(v: View, stopId: Long) {
        // If an ETA was already sent for this stop, ask before sending another.
        if (SessionSQL.isStopSmsEtaSent(this, stopId)) {
            AlertDialog.Builder(this)
                .setTitle(R.string.str_are_you_sure)
                .setMessage(R.string.enter_eta_again)
                .setPositiveButton(R.string.ok) { _, _ ->
                    sendSmsEtaForStop(v, stopId)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        } else {
            sendSmsEtaForStop(v, stopId)
        }
    }

    //set light background and dark filling for these icons
    fun setStatusBarColor() {
        // The light status bar flag needs API 23. Older versions get a dark background instead, so
        // the light icons stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView: View = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.gray_800)
        }
    }
}
