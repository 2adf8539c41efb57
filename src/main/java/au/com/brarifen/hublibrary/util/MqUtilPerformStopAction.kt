/*
 * Gathers everything performStopAction needs into one private Function1: the command, job and stop
 * entities, coordinates, signature name and points, a goods-damaged flag, value, action, event
 * code, name and comment, barcode scans, and an optional checklist Triple. The Triple holds a
 * checklist entity, its answers, and pairs of an answer with a list of strings. The extension
 * function below builds the object and applies it to its receiver at once, returning the String
 * from performStopAction.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

/**
 * Nine fields are nullable and pass through as null when absent, and scans is non-null, so a
 * caller with no scans passes an empty list.
 */
private class MqUtilPerformStopAction(
    private val command: String,
    private val jobEntity: RedesignJobEntity,
    private val stopEntity: RedesignStopEntity,
    private val lat: String,
    private val lon: String,
    private val signatureName: String?,
    private val signature: List<List<Pair<Int, Int>>>?,
    private val goodsDamaged: Boolean?,
    private val value: String?,
    private val action: String?,
    private val eventCode: String?,
    private val eventName: String?,
    private val eventComment: String?,
    private val scans: List<RedesignJobBarcodeScanEntity>,
    private val checklistAndPhotos: Triple<RedesignChecklistEntity, List<RedesignChecklistAnswer>, List<Pair<RedesignChecklistAnswer, List<String>>>>?
) : Function1<MqXmlUtil, String> {
    /**
     * The fifteen arguments are positional and several share the type String?, so a reordering
     * here or in the extension function would still compile but send, for example, eventName where
     * eventCode is expected.
     */
    override fun invoke(mqXmlUtil: MqXmlUtil) =
        mqXmlUtil.performStopAction(command, jobEntity, stopEntity, lat, lon, signatureName, signature, goodsDamaged, value, action, eventCode, eventName, eventComment, scans, checklistAndPhotos)
}

// Called as mqXmlUtil { performStopActionCallback(...) } in MqUtil.
internal fun MqXmlUtil.performStopActionCallback(command: String, jobEntity: RedesignJobEntity, stopEntity: RedesignStopEntity, lat: String, lon: String,
    signatureName: String?, signature: List<List<Pair<Int, Int>>>?, goodsDamaged: Boolean?, value: String?, action: String?,
    eventCode: String?, eventName: String?, eventComment: String?, scans: List<RedesignJobBarcodeScanEntity>,
    checklistAndPhotos: Triple<RedesignChecklistEntity, List<RedesignChecklistAnswer>, List<Pair<RedesignChecklistAnswer, List<String>>>>?): String = MqUtilPerformStopAction(command, jobEntity, stopEntity, lat, lon, signatureName, signature, goodsDamaged,
    value, action, eventCode, eventName, eventComment, scans, checklistAndPhotos).invoke(this)
