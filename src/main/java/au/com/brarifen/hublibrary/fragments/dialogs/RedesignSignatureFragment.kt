/*
 * Shows a full-height bottom sheet that collects a typed name and a drawn signature, in either a
 * recipient-signature mode or an ATL mode that prefills the session's driver name. The
 * builder-style setters configure the mode, the message and both callbacks before the view is
 * built. onCreateView wires the buttons and the gesture pad to toggleSignatureType and submit.
 * submit checks the name and strokes, dismisses the sheet and passes the name and integer stroke
 * points to the callback. onDismiss runs the cancel callback, so it also fires after a submit and
 * on pause.
 */
package au.com.brarifen.hublibrary.fragments.dialogs

import android.content.Context
import android.content.DialogInterface
import android.gesture.GestureOverlayView
import android.gesture.GestureStroke
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignFragmentSignatureBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import kotlin.math.roundToInt

import kotlinx.coroutines.runBlocking

import au.com.brarifen.hublibrary.util.AsyncUtil

class RedesignSignatureFragment : BottomSheetDialogFragment() {
	companion object {
		const val TAG = "RedesignSignatureFragment"
	}

	private lateinit var binding:RedesignFragmentSignatureBinding

	private var isAtl = false
	/**
	 * Read only in onCreateView, so it must be set before the view is created.
	 */
	private var promptDriverName = false
	/**
	 * Replaces the confirm label's text only when promptDriverName is set.
	 */
	private var message = "Confirm checklist has been filled out correctly to the best of your knowledge"
	/**
	 * lateinit, so setCallback must be called before submit can run.
	 */
	private lateinit var callback: suspend (String, List<List<Pair<Int, Int>>>) -> Unit
	/**
	 * lateinit and invoked on every dismissal, so setOnCancel must be called before the sheet
	 * closes.
	 */
	private lateinit var cbCancel: suspend () -> Unit

	override fun onCreateView(
			inflater: LayoutInflater,
	        container: ViewGroup?,
	        savedInstanceState: Bundle?
    ): View {
		binding = RedesignFragmentSignatureBinding.inflate(layoutInflater)

		val context = requireContext()

		// Forces ATL mode and hides the mode buttons so the user cannot switch. The message is set
		// after the toggle so it overrides the ATL confirm text.
		if(promptDriverName) {
			toggleSignatureType(context, true)
			binding.lblConfirm.text = message
			binding.topButtonbar.visibility = View.GONE
        }

		binding.btnSignature.onClick {
			toggleSignatureType(context, false)
        }
		binding.btnAtl.onClick {
			toggleSignatureType(context, true)
        }
		binding.btnClear.onClick {
			// The false argument clears the pad without the fade animation.
			binding.signaturePad.clear(false)
        }

        binding.signaturePad.addOnGestureListener(object: GestureOverlayView.OnGestureListener {
            override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {}
            override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {}
            override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {}
            // Hides the soft keyboard when drawing begins, so it does not cover the pad.
            override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
                imm.hideSoftInputFromWindow(overlay.windowToken, 0)
                Util.Log(context, "Gesture started")
            }
        })

		val title = binding.toolbar
		title.binding.toolbarButtonLeft.onClick { dismiss() }
		title.binding.toolbarButtonRight.onClick { submit() }

        // Show the bottom sheet at full height, expanded and not draggable
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {bottomSheet->
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)

                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Setting the peek height to the sheet's own height keeps any collapsed state at
                // full size.
                behavior.peekHeight = bottomSheet.height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false

                val parent = bottomSheet.parent as? CoordinatorLayout ?: return@setOnShowListener
                // Asks for a relayout so the MATCH_PARENT height set above takes effect after the
                // sheet is shown.
                parent.parent?.requestLayout()
            }
        }

		return binding.root
    }

	private fun toggleSignatureType(context: Context, atl: Boolean) {
		isAtl = atl

		val atlHidden = ContextCompat.getColor(context, android.R.color.transparent)
		val atlBG = ContextCompat.getColor(context, R.color.hub_blue)

		val sigHidden = atlHidden
		val sigBG = ContextCompat.getColor(context, R.color.hub_green)

		// Waits synchronously for the session and uses an empty name when there is no session.
		val driverName = runBlocking { AsyncUtil.getSession(context)?.driverName ?: "" }

        if (atl) {
			binding.btnSignature.setBackgroundColor(atlHidden)
			binding.btnAtl.setBackgroundResource(R.drawable.redesign_signature_btn_atl)

			binding.lblConfirm.setBackgroundColor(atlBG)
			binding.lblConfirm.setText(R.string.redesign_atl_confirm_text)

			binding.lblRecipient.setText(R.string.redesign_driver)
			// Only ATL mode writes the name field, so switching back to signature mode keeps the
			// driver name in it.
			binding.txtRecipient.setText(driverName)
        } else {
			binding.btnAtl.setBackgroundColor(sigHidden)
			binding.btnSignature.setBackgroundResource(R.drawable.redesign_signature_btn_signature)

			binding.lblConfirm.setBackgroundColor(sigBG)
			binding.lblConfirm.setText(R.string.redesign_signature_confirm_text)

			binding.lblRecipient.setText(R.string.redesign_recipient)
        }
    }

	private suspend fun submit() {
		val name = binding.txtRecipient.text.toString().trim()
        // The name is trimmed before the check, so " A " becomes "A" (length 1) and is rejected.
        if (name.length < 2) return showSnackbar("Invalid name - Must be at least two letters")

		// A null gesture counts as empty. Each stroke's points are flat x, y floats, so [1.4, 2.6,
		// 3.5, 4.0] becomes [(1, 3), (4, 4)].
		val sigStrokes = binding.signaturePad.gesture?.strokes ?: ArrayList<GestureStroke>()
		if (sigStrokes.isEmpty()) return showSnackbar("Empty signature")

		// Each stroke becomes a list of rounded (x, y) points
		val lines = sigStrokes
			.map { stroke ->
				stroke.points.map { it.roundToInt() }.chunked(2).map { it[0] to it[1] }
        }

		// Dismissing here also leads to onDismiss, which runs the cancel callback even on a
		// successful submit.
		dismiss()

		callback(name, lines)
    }

	private fun showSnackbar(msg: String) {
		Util.showSnackbar(binding.root, msg, Snackbar.LENGTH_SHORT)
    }

	/**
	 * Each setter returns this fragment so calls can be chained before the sheet is shown.
	 */
	fun setPromptDriverName(prompt: Boolean) = apply {
		promptDriverName = prompt
    }
	fun setCallback(callback: suspend (String, List<List<Pair<Int, Int>>>) -> Unit) = apply {
		this.callback = callback
    }
	fun setMessage(message: String) = apply {
		this.message = message
    }
	fun setOnCancel(cbCancel: suspend () -> Unit) = apply {
		this.cbCancel = cbCancel
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
		// Blocks until the suspend cancel callback finishes.
		runBlocking { cbCancel() }
    }

    override fun onPause() {
        super.onPause()
		// Any pause, such as leaving the screen, closes the sheet and therefore runs the cancel
		// callback.
		dismiss()
    }
}
