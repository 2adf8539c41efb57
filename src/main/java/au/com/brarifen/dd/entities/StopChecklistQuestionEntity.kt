/*
 * Stores one question of a stop checklist, linked to its checklist row through checklistId and
 * ordered by index, and builds it from an XML element's attributes. answer, require and display
 * are mutable. canShow works over a whole question list and decides from sibling answers whether
 * this question should appear, with each question depending on at most one other question named by
 * its qid.
 */
package au.com.brarifen.dd.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = StopChecklistQuestionEntity.TABLE_NAME)
class StopChecklistQuestionEntity(
	@PrimaryKey(autoGenerate = true)
	val id: Long,

	@ColumnInfo(CHECKLIST_ID)
	val checklistId: Long,

	@ColumnInfo(Q_ID)
	val qId: String,

	@ColumnInfo(INDEX)
	val index: Int,

	@ColumnInfo(KIND)
	val kind: String,

	@ColumnInfo(REQUIRE)
	var require: String,

	@ColumnInfo(DESCRIPTION)
	val description: String,

	@ColumnInfo(SHOW_IF_NO)
	val showIfNo: String,

	@ColumnInfo(SHOW_IF_YES)
	val showIfYes: String,

	@ColumnInfo(SHOW_IF_ANSWERED)
	val showIfAnswered: String,

	@ColumnInfo(MIN)
	val min: String,

	@ColumnInfo(MAX)
	val max: String,

	@ColumnInfo(LIST_NAME)
	val listName: String,

	@ColumnInfo(YES_TEXT)
	val yesText: String,

	@ColumnInfo(NO_TEXT)
	val noText: String,

	@ColumnInfo(ALERT_FAULT)
	val alertFault: String,

	@ColumnInfo(ANSWER)
	var answer: String,

	@ColumnInfo(PLACEHOLDER)
	val placeholder: String,
	@ColumnInfo(DEFAULTID)
	val defaultID: String,

	@ColumnInfo(DISPLAY)
	var display: String,
	@ColumnInfo(TAG)
	val tag: String,

	@ColumnInfo(URL)
	val url: String
) {
	/**
	 * index is supplied by the caller rather than read from the XML. kind and require are
	 * lowercased, so later checks compare lowercase text. require falls back to the required
	 * attribute, and display falls back to listName. answer always starts empty.
	 */
	constructor(xml: XmlPullParser, checklistId: Long, index: Int) : this(
		id = 0,
		checklistId = checklistId,
		qId = xml.getAttributeValue(null, Q_ID) ?: "",
		index = index,
		kind = xml.getAttributeValue(null, KIND)?.lowercase() ?: "",
		require = xml.getAttributeValue(null, REQUIRE)?.lowercase() ?: xml.getAttributeValue(null, REQUIRED)?.lowercase() ?: "",
		description = xml.getAttributeValue(null, DESCRIPTION) ?: "",
		showIfNo = xml.getAttributeValue(null, SHOW_IF_NO) ?: "",
		showIfYes = xml.getAttributeValue(null, SHOW_IF_YES) ?: "",
		showIfAnswered = xml.getAttributeValue(null, SHOW_IF_ANSWERED) ?: "",
		min = xml.getAttributeValue(null, MIN) ?: "",
		max = xml.getAttributeValue(null, MAX) ?: "",
		listName = xml.getAttributeValue(null, LIST_NAME) ?: "",
		yesText = xml.getAttributeValue(null, YES_TEXT) ?: "",
		noText = xml.getAttributeValue(null, NO_TEXT) ?: "",
		alertFault = xml.getAttributeValue(null, ALERT_FAULT) ?: "",
		answer = "",
		placeholder = xml.getAttributeValue(null, PLACEHOLDER) ?: "",
		defaultID = xml.getAttributeValue(null, DEFAULTID) ?: "",
		display = xml.getAttributeValue(null, DISPLAY) ?: xml.getAttributeValue(null, LIST_NAME) ?: "",
		tag = xml.getAttributeValue(null, TAG) ?: "",
		url = xml.getAttributeValue(null, URL) ?: ""
	) {
		// Choice questions with no require setting become required. For example, kind "YesNo"
		// lowercases to "yesno", and with neither require nor required present, require ends as
		// "true".
		if (require.isEmpty() && kind in arrayOf("radio", "yesno", "yesnona"))
			require = "true";
	}


	companion object {
		const val TABLE_NAME = "StopChecklistQuestionEntity"

		/**
		 * YES_TEXT and NO_TEXT read attributes literally named yes and no. The private REQUIRED is
		 * only the fallback attribute for require.
		 */
		const val ID = "id"
		const val CHECKLIST_ID = "cid"
		const val Q_ID = "qid"
		const val INDEX = "index"
		private const val KIND = "kind"
		private const val REQUIRE = "require"
		private const val REQUIRED = "required"
		private const val DESCRIPTION = "description"
		const val SHOW_IF_NO = "showIfNo"
		const val SHOW_IF_YES = "showIfYes"
		const val SHOW_IF_ANSWERED = "showIfAnswered"
		const val MIN = "min"
		const val MAX = "max"
		const val LIST_NAME = "listName"
		const val YES_TEXT = "yes"
		const val NO_TEXT = "no"
		const val ALERT_FAULT = "alertFault"
		const val ANSWER = "answer"
		const val PLACEHOLDER = "placeholder"
		const val DEFAULTID= "defaultID"
		const val DISPLAY = "display"
		const val TAG = "tag"
		const val URL = "url"

	}

	// A question with no show condition is always shown, even when no sibling questions exist
	fun canShow(qs: List<StopChecklistQuestionEntity>): Boolean {
		// An answered question stays visible even if its condition no longer holds, so clearing a
		// parent's answer does not hide it.
		if (answer.isNotEmpty()) return true
		val siblings = qs
			.filter { it.checklistId == checklistId }
		// Only the first non-empty condition is checked, in the order no, yes, answered. Matching
		// is exact: with showIfYes "q3", a sibling q3 answered "Yes" shows this question, "yes"
		// does not, and a missing q3 hides it.
		return when {
			showIfNo.isNotEmpty() ->
				siblings.any { it.qId == showIfNo && it.answer.equals("No") }

			showIfYes.isNotEmpty() ->
				siblings.any { it.qId == showIfYes && it.answer.equals("Yes") }

			showIfAnswered.isNotEmpty() ->
				siblings.any { it.qId == showIfAnswered && it.answer.isNotEmpty() }

			else -> true
		}
	}

}
