/*
 * Describes one checklist belonging to a stop. The caller supplies the key and stop id, and the
 * current XML element supplies the event type, title and fault message. stopId is mutable, so it
 * can be reassigned after parsing.
 */
package au.com.brarifen.dd.entities

import org.xmlpull.v1.XmlPullParser

class RedesignChecklistEntity(
        val id: Long,
        val key: String,
        var stopId: Long,
        val eventType: String,
        val title: String,
        val alertFaultMessage: String) {

    companion object {

        const val TABLE_NAME = "RedesignChecklistEntity"
        const val KEY = "key"
        const val STOP_ID = "stopId"
        const val EVENT_TYPE = "eventtype"
        /**
         * Private because only the XML constructor below reads it.
         */
        private const val TITLE = "title"
        const val ALERT_FAULT_MESSAGE = "alertFaultMessage"
        /**
         * Uses the same "cid" value as RedesignChecklistQuestionEntity.CHECKLIST_ID.
         */
        const val CHECKLIST_ID = "cid"

        // Checklist types
        const val START_WORK_CHECKLIST = "startWorkChecklist"
        const val FINISH_WORK_CHECKLIST = "finishWorkChecklist"

        // Keys of respective checklist types
        const val KEY_START_WORK = "KEY_START_WORK"
        const val KEY_FINISH_WORK = "KEY_FINISH_WORK"
        const val KEY_STOP = "KEY_STOP"
    }

    /**
     * Missing attributes become empty strings, except title, which falls back to "Checklist". For
     * example, an element with only eventtype yields that event type, the title "Checklist" and an
     * empty alert message.
     */
    constructor(xml: XmlPullParser, key: String, stopId: Long) : this (

            id = 0,
            key = key,
            stopId = stopId,
            eventType = xml.getAttributeValue(null, EVENT_TYPE) ?: "",
            title = xml.getAttributeValue(null, TITLE) ?: "Checklist",
            alertFaultMessage = xml.getAttributeValue(null, ALERT_FAULT_MESSAGE) ?: "")

}
