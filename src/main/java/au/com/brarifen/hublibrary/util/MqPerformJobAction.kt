/*
 * Records a job action as an updatejob entry inside mq and then handheld sections of the XmlUtil
 * it is invoked on. The command names the action. The job number and date come from the job
 * entity, and the driver from util.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity

/**
 * Unlike the stop action, no value, event, signature or checklist data is sent.
 */
internal class MqPerformJobAction(private val stopEntity: RedesignStopEntity,
                                  private val jobEntity: RedesignJobEntity,
                                  private val util: MqXmlUtil,
                                  private val command: String,
                                  private val lat: String,
                                  private val lon: String): (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        xml.mq {
            handheld {
                // The current time is read at call time, and the stop's fms id and number are
                // passed by name as text.
                updatejob(command,
                        jobEntity.jobNo.toString(),
                        jobEntity.date,
                        util.driverNumber,
                        DateUtil.currentDateTime(),
                        lat,
                        lon,
                        stopid = stopEntity.fmsId.toString(),
                        stop = stopEntity.stopNo.toString())
            }
        }
    }
}
