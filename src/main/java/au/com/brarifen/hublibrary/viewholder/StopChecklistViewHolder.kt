/*
 * Renders one stop checklist question as a view. `inflate` chooses a layout binding from the
 * question's kind string. `bindTo` then fills that layout from the question and wires its input
 * handlers. Every answer change passes through `update`, which changes `q` in place, passes it to
 * the callback and saves it in the background. `inflate` must run before `bindTo`, `update`,
 * `updateVisibility` or `getQuestion`, because it sets the lateinit fields they read.
 */
package au.com.brarifen.hublibrary.viewholder

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.ChecklistListItemEntity
import au.com.brarifen.data.entities.ListItemEntity
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.StubChecklistCheckboxBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistListBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistTextviewBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistTimestampBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistDocumentBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistLinkBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistNotifyBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionNumberBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionTextBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionYesnoBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionYesnomaybeBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistScanBarcodeBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistTakePhotosBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class StopChecklistViewHolder: FrameLayout {
	/**
	 * The same question object is changed in place by `update` and handed to the callback, so the
	 * caller sees each new answer through its own reference.
	 */
	internal lateinit var q: StopChecklistQuestionEntity
	private lateinit var binding: ViewBinding
	/**
	 * With more than one id, an answer is written to every listed checklist by question id, not
	 * only to this question row.
	 */
	private lateinit var checklistIds: List<Long>
	/**
	 * Options for "list" questions come from here first. `listItemsList` is used only when no
	 * entry here matches the question's list name.
	 */
	private lateinit var checklistItemsList: List<ChecklistListItemEntity>
	private lateinit var listItemsList: List<ListItemEntity>
	/**
	 * Called on the calling thread after `q` changes and before the background save starts.
	 */
	private lateinit var callback: (StopChecklistQuestionEntity) -> Unit
	
	/**
	 * Only this constructor exists, and there is no (Context, AttributeSet) overload, so the view
	 * can only be built in code and not inflated from XML.
	 */
	constructor(c: Context) : super(c, null)
	
	/**
	 * An empty `newDisplay` keeps the previous display text, so the yes/no, checkbox and text
	 * kinds change only the answer. For several checklists, only the question id and answer are
	 * passed to the batch save. For one or no ids, the whole entity is saved.
	 */
	internal fun update(newAnswer: String, newDisplay: String = "") {
		q.answer = newAnswer
		if(newDisplay.isNotEmpty()) q.display = newDisplay
		callback.invoke(q)
		ClassUtils.launchBg {
			if(checklistIds.count() > 1) {
				AsyncUtil.updateStopChecklistQuestions(context, checklistIds, q.qId, newAnswer)
			}
			else {
				AsyncUtil.updateStopChecklistQuestion(context, q)
			}
		}
	}
	
	fun inflate(
		q: StopChecklistQuestionEntity,
		checklistIds: List<Long>,
		checklistItemsList: List<ChecklistListItemEntity>,
		listItemsList: List<ListItemEntity>,
		callback: (StopChecklistQuestionEntity) -> Unit,
	) {
		this.q = q
		this.checklistIds = checklistIds
		this.checklistItemsList = checklistItemsList
		this.listItemsList = listItemsList
		this.callback = callback
		val inflater = LayoutInflater.from(context)
		// The binding is attached to this view. Several kind strings share a layout, such as
		// "number", "int" and "numeric". Any unknown kind becomes a checkbox.
		binding = when(q.kind) {
			"photos" -> VwChecklistTakePhotosBinding.inflate(inflater, this, true)
			"link" -> VwChecklistLinkBinding.inflate(inflater, this, true)
			"text" -> VwChecklistQuestionTextBinding.inflate(inflater, this, true)
			"number", "int", "numeric" -> VwChecklistQuestionNumberBinding.inflate(inflater, this, true)
			"notify" -> VwChecklistNotifyBinding.inflate(inflater, this, true)
			"yesnona" -> VwChecklistQuestionYesnomaybeBinding.inflate(inflater, this, true)
			"yesno", "radio" -> VwChecklistQuestionYesnoBinding.inflate(inflater, this, true)
			"heading" -> StubChecklistTextviewBinding.inflate(inflater, this, true)
			"barcode" -> VwChecklistScanBarcodeBinding.inflate(inflater, this, true)
			"list" -> StubChecklistListBinding.inflate(inflater, this, true)
			"timestamp" -> StubChecklistTimestampBinding.inflate(inflater, this, true)
			"document" -> VwChecklistDocumentBinding.inflate(inflater, this, true)
			else -> StubChecklistCheckboxBinding.inflate(inflater, this, true)
		}
	}
	
	/**
	 * Fills the layout chosen by `inflate` from `q` and installs handlers that call `update`. It
	 * finishes by setting visibility from `canShow` over the whole question list.
	 */
	@SuppressLint("ClickableViewAccessibility")
	fun bindTo(allQuestions: List<StopChecklistQuestionEntity>) {
		val context = context
		
		// set description and handle user input
		binding.let { b ->
			when(b) {
				is VwChecklistNotifyBinding -> {
					b.vwChecklistNotifyDescription.text = q.description
				}
				is VwChecklistLinkBinding -> {
					b.vwChecklistLinkDescription.text = q.description
					b.vwChecklistLinkAnchor.text = q.url
				}
				is StubChecklistTextviewBinding -> {
					b.root.text = q.description
				}
				is StubChecklistCheckboxBinding -> {
					b.root.apply {
						text = q.description
						// The stored answer is "true" or "false"; `toBoolean` treats anything
						// other than a case-insensitive "true" as unchecked.
						isChecked = q.answer.toBoolean()
					}
					b.root.onClick { update(b.root.isChecked.toString()) }
				}
				is VwChecklistQuestionYesnoBinding -> {
					b.vwChecklistQuestionDescription.text = q.description
					// The custom label only changes what is shown; the stored answer is always the
					// `NO` or `YES` constant. The button matching the current answer is disabled,
					// so it can't be sent again until the other is picked.
					b.vwChecklistQuestionNo.text = if(q.noText.isNotEmpty()) q.noText else NO
					b.vwChecklistQuestionNo.isEnabled = ! (q.answer == NO)
					b.vwChecklistQuestionNo.onClick {
						update(NO)
						b.vwChecklistQuestionYes.isEnabled = true
						b.vwChecklistQuestionNo.isEnabled = false
					}
					b.vwChecklistQuestionYes.text = if(q.yesText.isNotEmpty()) q.yesText else YES
					b.vwChecklistQuestionYes.isEnabled = ! (q.answer == YES)
					b.vwChecklistQuestionYes.onClick {
						update(YES)
						b.vwChecklistQuestionYes.isEnabled = false
						b.vwChecklistQuestionNo.isEnabled = true
					}
				}
				is VwChecklistQuestionYesnomaybeBinding -> {
					b.vwChecklistQuestionDescription.text = q.description
					b.vwChecklistQuestionNo.text = if(q.noText.isNotEmpty()) q.noText else NO
					b.vwChecklistQuestionNo.isEnabled = ! (q.answer == NO)
					b.vwChecklistQuestionNo.onClick {
						update(NO)
						b.vwChecklistQuestionYes.isEnabled = true
						b.vwChecklistQuestionNo.isEnabled = false
						b.vwChecklistQuestionMaybe.isEnabled = true
					}
					b.vwChecklistQuestionYes.text = if(q.yesText.isNotEmpty()) q.yesText else YES
					b.vwChecklistQuestionYes.isEnabled = ! (q.answer == YES)
					b.vwChecklistQuestionYes.onClick {
						update(YES)
						b.vwChecklistQuestionYes.isEnabled = false
						b.vwChecklistQuestionNo.isEnabled = true
						b.vwChecklistQuestionMaybe.isEnabled = true
					}
					// The third button always shows and stores "N/A". Each click enables the other
					// two buttons and disables itself.
					b.vwChecklistQuestionMaybe.text = NA
					b.vwChecklistQuestionMaybe.isEnabled = ! (q.answer == NA)
					b.vwChecklistQuestionMaybe.onClick {
						update(NA)
						b.vwChecklistQuestionYes.isEnabled = true
						b.vwChecklistQuestionNo.isEnabled = true
						b.vwChecklistQuestionMaybe.isEnabled = false
					}
				}
				is VwChecklistTakePhotosBinding -> {
					b.vwChecklistQuestionDescription.text = q.description
					
					b.vwChecklistAddPhoto.onClick {
						// Without camera permission, the user sees a toast and camera plus storage
						// permissions are requested. The tap is then dropped, so the user must tap
						// again after granting. The context must be an Activity here.
						if(ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
							Toast.makeText(context, R.string.err_missing_camera_permission, Toast.LENGTH_LONG).show()
							ActivityCompat.requestPermissions(
								context as Activity,
								arrayOf(
									Manifest.permission.CAMERA,
									Manifest.permission.WRITE_EXTERNAL_STORAGE
								),
								ClassUtils.CAMERA_ACCESS_REQUEST_CODE
							)
						} else {
							StopChecklistTakePhotoClick(context, this@StopChecklistViewHolder)(it)
						}
					}
					
					b.vwChecklistPhotoThumbnails.apply {
						// Cleared on every bind so repeated binds don't stack duplicate
						// thumbnails.
						removeAllViews()
					}
					// These sizes are raw pixels, because `LayoutParams` takes pixels and no
					// density scaling is applied.
					val thumbWidth = 100
					val thumbHeight = 100
					val thumbMargin = 5
					val params = LinearLayout.LayoutParams(thumbWidth, thumbHeight)
					params.setMargins(thumbMargin, thumbMargin, thumbMargin, thumbMargin)
					// The answer is a semicolon-separated list of photo paths, and empty segments
					// from a trailing ";" are dropped. For example, "/p/new_1.jpg;" yields the
					// single thumbnail path "/p/thumbnail_new_1.jpg".
					q.answer.split(";")
						.filter { it.isNotEmpty() }
						.map { it.replace("new_", "thumbnail_new_") }
						.map { File(it) }
						.map { iv ->
							ImageView(context).apply {
								layoutParams = params
								if(iv.exists()) {
									val myBitmap = BitmapFactory.decodeFile(iv.absolutePath)
									setImageBitmap(myBitmap)
								}
								else {
									// A generic image stands in when the thumbnail file is absent.
									setImageResource(R.drawable.image)
								}
							}
						}
						.forEach { b.vwChecklistPhotoThumbnails.addView(it) }
				}
				is StubChecklistTimestampBinding -> {
					b.vwChecklistQuestionDescription.text = q.description
					// The full pattern is the stored answer; the short one is only shown on the
					// button.
					val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
					val timestampToTime = SimpleDateFormat("HH:mm", Locale.US)
					b.vwChecklistQuestionTimepicker.onClick {
						CalendarDatePickerDialogFragment()
							.setThemeDark()
							.setFirstDayOfWeek(Calendar.MONDAY)
							.setDateRange(MonthAdapter.CalendarDay((Calendar.getInstance()).apply { add(Calendar.MONTH, -12) }), null)
							.setOnDateSetListener {
								_, year, month, dayOfMonth ->
								val calendar = GregorianCalendar()
								val answer = b.vwChecklistQuestionTimepicker.text.toString()
								// keep the time already picked, if any
								if(!answer.equals(context.getString(R.string.set_time), ignoreCase = true)) {
									val existingTime = answer.split(":")
									calendar.set(Calendar.HOUR_OF_DAY, existingTime[0].toInt())
									calendar.set(Calendar.MINUTE, existingTime[1].toInt())
								}
								calendar.set(Calendar.YEAR, year)
								calendar.set(Calendar.MONTH, month)
								calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
								val newDate = timestamp.format(calendar.time)
								update(newDate)
								b.vwChecklistQuestionTimepicker.text = timestampToTime.format(calendar.time)
							}
							.show((context as FragmentActivity).supportFragmentManager, "timestamp_picker_1")
					}
					
					// A length of 19 matches the "yyyy-MM-dd HH:mm:ss" pattern. The stored date
					// and time are read back, and the rebuilt value is saved again through update
					// on every bind.
					timestamp.let {
						if(q.answer.length == 19) {
							val calendar = GregorianCalendar()
							val parts = q.answer.split(' ')
							val time = parts[1].split(":")
							calendar.set(Calendar.HOUR_OF_DAY, time[0].toInt())
							calendar.set(Calendar.MINUTE, time[1].toInt())
							calendar.set(Calendar.SECOND, time[2].toInt())
							val date = parts[0].split("-")
							// `Calendar` months start at 0, so a stored month of "03" becomes 2.
							calendar.set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
							val newDate = timestamp.format(calendar.time)
							update(newDate)
							b.vwChecklistQuestionTimepicker.text = timestampToTime.format(calendar.time)
						}
						else {
							b.vwChecklistQuestionTimepicker.setText(R.string.set_time)
						}
					}
				}
				is VwChecklistDocumentBinding -> {
					b.vwChecklistQuestionDescription.text = q.description
					
					b.vwChecklistDocumentList.apply {
						// documents are only listed for tagged questions
						if(q.tag.isNotBlank()) {
							// Old entries are removed only for tagged questions, and the tag text
							// is then added as one row on the UI dispatcher.
							removeAllViews()
							ClassUtils.launchUi {
								addView(TextView(context).apply { text = q.tag })
							}
						}
					}
				}
				is StubChecklistListBinding -> {
					b.vwChecklistQuestionDescription.text = q.description
					
					b.vwChecklistQuestionListPrompt.apply {
						text = q.display
						onClick {
							// Labels and values are filtered the same way, so a selected index
							// points at matching entries in both. When no checklist item matches,
							// entries from `listItemsList` are used instead, shown by `listItem`
							// and stored by `value`.
							val filteredList = checklistItemsList.filter { itLi -> itLi.checklistName.equals(q.listName, true) }.map { itLi -> itLi.text }
							val filteredListValues = checklistItemsList.filter { itLi -> itLi.checklistName.equals(q.listName, true) }.map { itLi -> itLi.value }
							val selectedList = if(filteredList.isEmpty()) {
								listItemsList.filter { itLi -> itLi.listName.equals(q.listName, true) }.map { itLi -> itLi.value }
							}
							else {
								filteredListValues
							}
							val displayList = if(filteredList.isEmpty()) {
								listItemsList.filter { itLi -> itLi.listName.equals(q.listName, true) }.map { itLi -> itLi.listItem }
							}
							else {
								filteredList
							}
							ClassUtils.selector(context, q.description, displayList) { _, index ->
								update(selectedList[index], displayList[index])
								text = displayList[index]
							}
						}
					}
				}
				is VwChecklistScanBarcodeBinding -> {
					b.vwChecklistQuestionDescription.text = q.description
					
					b.vwChecklistScanBarcodelist.text = q.answer
					
					b.vwChecklistScanBarcode.onClick {
						// Devices without a camera get only an explanatory dialog.
						if(context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
							val opt = ScanOptions()
							opt.setBarcodeImageEnabled(false)
							opt.setOrientationLocked(false)
							opt.setBeepEnabled(true)
							opt.setPrompt(context.getString(R.string.scan_barcode_instruction))
							
							(context as FragmentActivity).activityResultRegistry.register("barcode_scan", ScanContract()) {
								scanResult ->
								if(scanResult.contents != null) {
									// barcode was scanned
									b.vwChecklistScanBarcodelist.text = if(q.answer.isEmpty()) scanResult.contents else "${q.answer};${scanResult.contents}"
									update(b.vwChecklistScanBarcodelist.text.toString())
								}
							}.launch(opt)
						}
						else {
							AlertDialog.Builder(context).setMessage(R.string.err_no_camera)
								.setPositiveButton(android.R.string.ok) { _, _ ->
									// do nothing
								}
								.show()
						}
					}
				}
				is VwChecklistQuestionNumberBinding -> {
					b.vwChecklistQuestionDescription.text = q.description
					
					b.vwChecklistQuestionNumber.apply {
						// Every keystroke calls `update`, so each edit fires the callback and a
						// background save.
						setupEditText(q) {
							update(it)
						}
					}
				}
				is VwChecklistQuestionTextBinding -> {
					b.vwChecklistQuestionDescription.text = q.description
					
					b.vwChecklistQuestionText.apply {
						setupEditText(q) {
							update(it)
						}
					}
				}
			}
		}
		
		// Hidden questions use GONE, so they take no space in the list.
		visibility = if(!q.canShow(allQuestions)) View.GONE else View.VISIBLE
	}
	
	/**
	 * The starting text is set before the listener is attached, so filling in the saved answer
	 * doesn't call `update`. The cursor is then placed at the end.
	 */
	private fun EditText.setupEditText(q: StopChecklistQuestionEntity, cb: (String) -> Unit) {
		setText(q.answer)
		hint = q.placeholder
		setSelection(text.length)
		doOnTextChanged { text, _, _, _ -> cb(text.toString()) }
	}
	
	/**
	 * Reacts only when `otherQuestion` is one this question depends on through its show-if fields.
	 * It returns true only when visibility actually flips, for example GONE to VISIBLE, so the
	 * caller knows the layout changed. A dependency whose verdict stays the same returns false.
	 */
	fun updateVisibility(otherQuestion: StopChecklistQuestionEntity): Boolean {
		if(listOf(q.showIfNo, q.showIfYes, q.showIfAnswered).contains(otherQuestion.qId)) {
			val shouldShow = q.canShow(listOf(otherQuestion))
			if((visibility == View.VISIBLE) != shouldShow) {
				visibility = if(!shouldShow) View.GONE else View.VISIBLE
				return true
			}
		}
		
		return false
	}
	
	/**
	 * Returns the same instance that `update` changes, not a copy.
	 */
	fun getQuestion() = q
	
	/**
	 * These strings are both the stored answers and the default button labels.
	 */
	companion object {
		const val NO = "No"
		const val YES = "Yes"
		const val NA = "N/A"
	}
}
