/*
 * Maps one stop checklist to a Room table row and builds it from the attributes of the XML element
 * the parser currently points at. Each string constant in the companion serves both as the XML
 * attribute name and as the column name, so renaming one changes both the parsed input and the
 * table schema. stopId and isCompleted are the only mutable fields.
 */
package au.com.brarifen.dd.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = StopChecklistEntity.TABLE_NAME)
class StopChecklistEntity(
	@PrimaryKey(autoGenerate = true)
	val id: Long,
	@ColumnInfo(STOP_ID)
	var stopId: Long,

	@ColumnInfo(TYPE)
	val type: String,

	@ColumnInfo(TITLE)
	val title: String,

	@ColumnInfo(SIGNATURE)
	val signature: Boolean,

	@ColumnInfo(COMPLETED)
	var isCompleted: Boolean,

	@ColumnInfo(REQUIRED)
	val isRequired: Boolean,

	@ColumnInfo(ALERT_FAULT_MESSAGE)
	val alertFaultMessage: String,

	@ColumnInfo(LOGOFF_ON_FAULT)
	val logoffOnFault: String,

	@ColumnInfo(REJECT_JOB_ON_FAULT)
	val rejectJobOnFault: Boolean
) {
	/**
	 * Reads attributes from the parser's current element without advancing it, and passes id 0 so
	 * Room assigns a key on insert. Flags use toBoolean, so only "true" in any letter case counts,
	 * and values such as "yes" or "1" become false. An absent required attribute defaults to true,
	 * and the other flags default to false. eventtype has no fallback, so the element is expected
	 * to carry it.
	 */
	constructor(xml: XmlPullParser, stopId: Long) : this(
		id = 0,
		stopId = stopId,
		type = xml.getAttributeValue(null, TYPE),
		title = xml.getAttributeValue(null, TITLE) ?: "Checklist",
		signature = xml.getAttributeValue(null, SIGNATURE)?.toBoolean() ?: false,
		isCompleted = xml.getAttributeValue(null, COMPLETED)?.toBoolean() ?: false,
		isRequired = xml.getAttributeValue(null, REQUIRED)?.toBoolean() ?: true,
		alertFaultMessage = xml.getAttributeValue(null, ALERT_FAULT_MESSAGE) ?: "",
		logoffOnFault = xml.getAttributeValue(null, LOGOFF_ON_FAULT) ?: "",
		rejectJobOnFault = xml.getAttributeValue(null, REJECT_JOB_ON_FAULT)?.toBoolean() ?: false
	)


	companion object {
		const val TABLE_NAME = "StopChecklistEntity"

		const val CHECKLIST_ID = "cid"
		const val STOP_ID = "stop_id"
		const val TYPE = "eventtype"
		private const val TITLE = "title"
		private const val SIGNATURE = "signature"
		const val COMPLETED = "checklistComplete"
		const val REQUIRED = "required"
		const val ALERT_FAULT_MESSAGE = "alertFaultMessage"
		const val LOGOFF_ON_FAULT = "logoffOnFault"
		const val REJECT_JOB_ON_FAULT = "rejectJobOnFault"

		// Known values for type, which holds the eventtype attribute exactly as read.
		const val EVENT_ACCEPT = "accept"
		const val EVENT_ARRIVE = "arrive"
		const val EVENT_LEAVE = "leave"
		const val EVENT_MANUAL = "manual"
		const val EVENT_COMPLETE = "complete"
		const val EVENT_ARRIVE_PU = "arrivepu"
		const val EVENT_LEAVE_PU = "leavepu"
		const val EVENT_SIGNATURE_PU = "signaturepu"
		const val EVENT_MANUAL_PU = "manualpu"
		const val EVENT_ARRIVE_DRP = "arrivedrp"
		const val EVENT_LEAVE_DRP = "leavedrp"
		const val EVENT_SIGNATURE_DRP = "signaturedrp"
		const val EVENT_MANUAL_DRP = "manualdrp"
	}
}
