/*
 * Records the end of a shift from a speedo reading and a problems checkbox, then closes the
 * screen. Submit hands both values to DataBank.finishWork and resets the started-work session
 * value. If queued items remain and a connection is up while isKtorSocket is false, it shows a
 * non-cancelable alert held in prog. receiveBroadcast dismisses that alert and closes once the
 * queue reports empty.
 */
package au.com.brarifen.hublibrary.send.truckchecklist

import android.os.Bundle
import android.view.View

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActTeamFinishWorkBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

import com.google.android.material.snackbar.Snackbar

class TeamFinishWork : HubActivity() {

	override val titleResource: Int = R.string.str_speedo_finish

	private lateinit var binding: ActTeamFinishWorkBinding

	override fun onCreate(savedInstance: Bundle?) {
		super.onCreate(savedInstance)
		binding = ActTeamFinishWorkBinding.inflate(layoutInflater)
		setContentView(binding.root)

		ClassUtils.onClick(binding.actTeamFinishWorkBtnSubmit) { v: View -> teamFinishWorkBtnSubmit(v) }
	}

	private suspend fun teamFinishWorkBtnSubmit(v: View) {
		val speedo_str: String = binding.actTeamFinishWorkTxtSpeedo.text.toString()
		if (speedo_str.isEmpty()) {
			showSnackbar(v, "Enter speedo reading", Snackbar.LENGTH_SHORT)
			return
		}
		// Text that is not a whole number, such as "12.5", is sent on as -1 rather than rejected.
		val speedoInt = speedo_str.toIntOrNull() ?: -1
		val problems: Boolean = binding.actTeamFinishWorkCbProblems.isChecked

		DataBank.finishWork(speedoInt, problems, this)
		SessionSQL.setStartedWork(this, -1)

		// Queued items still pending: flush them before closing when a plain connection is available
		val count = AsyncUtil.getNxQueueItemCount(this)
		// With nothing queued, or no usable connection, the screen closes at once and any items
		// stay queued.
		if (count > 0) {
			if (Util.isInternetConnected(this) && !ConfigSQL.isKtorSocket(this)) {
				prog = with(ClassUtils) {
					this@TeamFinishWork.alert("Sending queued data...",
						  "Clearing Queue",
						  yesButton = { finish() },
						  cancelable = false
					)
				}
				prog?.show()
			} else finish()

		} else finish()
	}

	/**
	 * Only the queue_is_empty message acts here; it clears prog, so the alert shown on submit is
	 * not dismissed twice, then closes.
	 */
	override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
		if (data == "queue_is_empty") {
			prog?.dismiss()
			prog = null
			finish()
		}
	}
}
