/*
 * Binds a command, a job entity, a stop entity and coordinates into a private Function1, which the
 * extension function below builds on each call and applies to its own receiver, returning the
 * String from performJobAction.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity

private class MqUtilPerformJobAction(
    private val command: String,
    private val jobEntity: RedesignJobEntity,
    private val stopEntity: RedesignStopEntity,
    private val lat: String,
    private val lon: String
) : Function1<MqXmlUtil, String> {
    /**
     * Nothing is checked here, so the same entity references the caller passed reach
     * performJobAction.
     */
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.performJobAction(command, jobEntity, stopEntity, lat, lon)
}

// Called as mqXmlUtil { performJobActionCallback(...) } in MqUtil.
internal fun MqXmlUtil.performJobActionCallback(command: String, jobEntity: RedesignJobEntity, stopEntity: RedesignStopEntity, lat: String, lon: String): String = MqUtilPerformJobAction(command, jobEntity, stopEntity, lat, lon).invoke(this)
