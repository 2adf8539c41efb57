/*
 * Shows a bottom sheet with one button per string, an optional title and a cancel button. Callers
 * configure it through the chained setters before it is shown, because onCreateView reads the
 * title, buttons and callback only once, while inflating. Tapping an item dismisses the sheet and
 * passes the label and its position to the callback. Every dismissal, including that one, runs the
 * cancel hook.
 */
package au.com.brarifen.hublibrary.fragments.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.DlgSelectorFragmentBinding
import au.com.brarifen.hublibrary.databinding.RedesignVwDialogItemBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.runBlocking

class RedesignSelectorFragment:BottomSheetDialogFragment() {
	companion object{
		/**
		 * The fragment tag, for use if using the FragmentManager to retrieve this [Fragment]
		 */
		const val TAG = "RedesignSelectorFragment"
	}
	private var title:String = ""
	/**
	 * Filled only by setItems and read once in onCreateView, so strings added after the view is
	 * built never appear.
	 */
	private val buttons:ArrayList<String> = ArrayList()
	/**
	 * Must be set through setOnCancel before any dismissal, because onDismiss invokes it
	 * unconditionally.
	 */
	private lateinit var cbCancel:(suspend ()->Unit)
	private var callback:(suspend (String, Int)->Unit) = { _, _->}
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val bind = DlgSelectorFragmentBinding.inflate(layoutInflater, container, false)
		bind.title.setText(title)
		bind.title.visibility = if(title.isNotEmpty()) View.VISIBLE else View.GONE
		bind.btnCancel.setOnClickListener {
			dismiss()
		}
		// Each button captures its own index, so tapping the second of ["A","B"] calls
		// callback("B", 1).
		for(index in buttons.indices) {
			val btnBind = RedesignVwDialogItemBinding.inflate(layoutInflater, bind.ll, true)
			val btn = btnBind.btn
			btn.text = buttons[index]
			btn.onClick {
				dismiss()
				callback(buttons[index], index)
			}
			// The last item has no bottom padding
			if(index == buttons.size - 1) {
				btn.setPadding(btn.paddingLeft, btn.paddingTop, btn.paddingRight, 0)
			}
		}
		dialog?.setOnShowListener{
			val dialog1 = it as BottomSheetDialog
			val bottomSheet:FrameLayout? = dialog1.findViewById(R.id.design_bottom_sheet)
			bottomSheet?.apply {
				setBackgroundColor(Color.TRANSPARENT)
				// Using the sheet's full height as the peek height makes it open fully expanded
				// rather than partly peeking.
				BottomSheetBehavior.from(this).peekHeight = height
				(this.parent as? CoordinatorLayout)?.apply {
					this.parent?.requestLayout()
				}
			}
			bind.btnCancel.requestFocus()
		}
		return bind.root
	}
	fun setItems(list: List<String>, callback: (suspend (String, Int)->Unit)):RedesignSelectorFragment{
		// Appends rather than replaces, so two calls accumulate both lists, and only the latest
		// callback is kept.
		for(string in list){
			this@RedesignSelectorFragment.buttons.add(string)
		}
		this@RedesignSelectorFragment.callback = callback
		return this
	}
	fun setTitle(title:String):RedesignSelectorFragment{
		this@RedesignSelectorFragment.title = title
		return this
	}
	fun setOnCancel(cbCancel:suspend ()->Unit):RedesignSelectorFragment{
		this@RedesignSelectorFragment.cbCancel = cbCancel
		return this
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Blocks the calling thread until the suspend hook finishes.
		runBlocking {
			cbCancel()
		}
	}

	override fun dismiss() {
		// Exceptions thrown while dismissing are logged instead of propagated.
		try{
			super.dismiss()
		}catch(e:Exception){
			Util.log(e)
		}
	}

	override fun onPause() {
		super.onPause()
		// The sheet closes whenever the host pauses, which also runs the cancel hook through
		// onDismiss.
		dismiss()
	}
}
