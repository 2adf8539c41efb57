/*
 * Middle layer of a stop action: builds a StopActionHandheldLambda, an alias of
 * MqPerformStopAction, from every field unchanged and hands it to xml.handheld.
 * StopActionXmlLambda creates this class and passes it to xml.mq as the body to wrap.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

internal class StopActionMqLambda(
    private val stopEntity: RedesignStopEntity,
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
    private val checklistAndPhotos: Triple<RedesignChecklistEntity, List<RedesignChecklistAnswer>, List<Pair<RedesignChecklistAnswer, List<String>>>>?
) : (XmlUtil) -> Unit {
        override fun invoke(xml: XmlUtil) {
            // All sixteen arguments are positional, so their order must match
            // MqPerformStopAction's constructor; swapping lat and lon, or any of the String?
            // fields, would still compile.
            val handheldLambda = StopActionHandheldLambda(
                stopEntity,
                jobEntity,
                util,
                command,
                lat,
                lon,
                value,
                action,
                eventCode,
                eventName,
                eventComment,
                signatureName,
                goodsDamaged,
                signature,
                scans,
                checklistAndPhotos
            )
            xml.handheld(handheldLambda)
        }
    }

// The handheld layer of a stop action is MqPerformStopAction (updatejob with signature, scans, checklist).
internal typealias StopActionHandheldLambda = MqPerformStopAction
