/*
 * Records a stop action as an updatejob entry written directly on the XmlUtil, not wrapped in mq
 * or handheld sections as the job action is. With the job, stop, driver and position fields, it
 * passes the optional value, action and event fields. It also passes a block that nests the
 * signature, the barcode scans and, when given, a checklist with its photos.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

/**
 * checklistAndPhotos holds the checklist entity, its answers, and each answer paired with its
 * photo strings. Null means no checklist is written.
 */
internal class MqPerformStopAction(private val stopEntity: RedesignStopEntity,
                                   private val jobEntity: RedesignJobEntity,
                                   private val util: MqXmlUtil,
                                   private val command: String,
                                   private val lat: String,
                                   private val lon: String,
                                   private val value: String?,
                                   private val action: String?,
                                   private val eventCode: String?,
                                   private val eventName: String?,
                                   private val eventComment: String?,
                                   private val signatureName: String?,
                                   private val goodsDamaged: Boolean?,
                                   private val signature: List<List<Pair<Int, Int>>>?,
                                   private val scans: List<RedesignJobBarcodeScanEntity>,
                                   private val checklistAndPhotos: Triple<RedesignChecklistEntity, List<RedesignChecklistAnswer>, List<Pair<RedesignChecklistAnswer, List<String>>>>?): (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        xml.updatejob(command, jobEntity.jobNo.toString(),
                jobEntity.date,
                util.driverNumber,
                DateUtil.currentDateTime(),
                lat,
                lon,
                stopEntity.fmsId.toString(),
                stopEntity.stopNo.toString(),
                value, action, eventCode, eventName, eventComment, {
            signature(signatureName, goodsDamaged, this@MqPerformStopAction.signature)
            barcodes(scans)
            // The event type comes from the checklist entity. A fresh timestamp is read here, so
            // it can differ from the one given to updatejob.
            checklistAndPhotos?.let { cls -> checklist(util.driverNumber, jobEntity, stopEntity, cls.first.eventType, DateUtil.currentDateTime(), cls.second, cls.third, lat, lon) }
        })
    }
}
