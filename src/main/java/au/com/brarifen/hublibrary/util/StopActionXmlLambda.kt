/*
 * Outer layer of a stop action: calls xml.mq with a StopActionMqLambda built from every field
 * unchanged, and that layer in turn adds the handheld element through MqPerformStopAction.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

/**
 * Its parameter list matches StopActionMqLambda's exactly, so a field added to one must also be
 * added to the other and to both constructor calls.
 */
internal class StopActionXmlLambda(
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
            // Several arguments are String or String?, so a wrong order still compiles and only
            // shows up as misplaced values in the output.
            val mqLambda = StopActionMqLambda(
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
            xml.mq(bodyToWrap = mqLambda)
        }
    }
