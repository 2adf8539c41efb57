/*
 * Builds the XML request strings a handheld unit sends over the MQ channel, using the driver
 * number, unit id and MQ host taken from a login session. Most public methods either write their
 * XML inline in an XmlUtil builder block or pass a body object from the private builders at the
 * end to xml. xml makes a fresh XmlUtil for the host, wraps the block in XmlWriteLambda and
 * returns what writeXml produces. The arbitrary-XML request is the one method that skips xml and
 * joins strings directly. Every field is a val set at construction, so the methods can be called
 * in any order.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

/**
 * The three session values are read once, when the object is created, so a later login needs a new
 * MqXmlUtil before its values appear in requests.
 */
class MqXmlUtil(session: RedesignLastLoginEntity) {
    val driverNumber = session.driverNumber
    val unitId = session.unitid
    /**
     * Used twice: as the XmlUtil constructor argument inside xml, and as the destination attribute
     * in the arbitrary-XML request.
     */
    val host = session.mqhost

    /**
     * Unlike most requests, this one passes its body object as the second argument of tag("mq")
     * rather than going through the mq helper.
     */
    fun poll(): String {
        return xml {
            tag("mq", pollMqBody())
        }
    }

    /**
     * Produces mq > ack with id set to this unit's id and messageid set to the given value, all
     * written inline without a body class.
     */
    fun ack(messageId: Int): String {
        return xml {
            tag("mq") {
                tag("ack") {
                    attr("id", unitId)
                    attr("messageid", messageId)
                }
            }
        }
    }

    /**
     * Wraps already formatted XML in a send request; the XML is passed through unchanged.
     */
    fun buildSendArbitraryXmlRequest(arbitraryXml : String): String {
        // Built from string templates rather than XmlUtil, so unitId and host go into the
        // attributes exactly as their string forms are, and the options value is fixed.
        return "<mq><send id=\"$unitId\" destination=\"$host\" " +
                "options=\"ND\">$arbitraryXml</send></mq>"
    }

    /**
     * The defaults allow a call without barcode scans (empty list) or a checklist (null), so only
     * stop actions that carry them need to supply these.
     */
    fun performStopAction(
        command: String,
        jobEntity: RedesignJobEntity,
        stopEntity: RedesignStopEntity,
        lat: String,
        lon: String,
        signatureName: String?,
        signature: List<List<Pair<Int, Int>>>?,
        goodsDamaged: Boolean?,
        value: String?,
        action: String?,
        eventCode: String?,
        eventName: String?,
        eventComment: String?,
        scans: List<RedesignJobBarcodeScanEntity> = listOf(),
        checklistAndPhotos: Triple<RedesignChecklistEntity, List<RedesignChecklistAnswer>, List<Pair<RedesignChecklistAnswer, List<String>>>>? = null
    ): String {
        // The body builder takes the arguments in a different order from this method's parameters
        // (stop before job, event fields before signature), so that order must be kept if either
        // signature changes.
        return xml(performStopActionBody(stopEntity,jobEntity,this,command,lat,lon,value,action,eventCode,eventName,eventComment,signatureName,goodsDamaged,signature,scans,checklistAndPhotos))
    }

    fun performJobAction(
        command: String,
        jobEntity: RedesignJobEntity,
        stopEntity: RedesignStopEntity,
        lat: String,
        lon: String
    ): String {
        // Shares its first six arguments with performStopAction but carries no signature, event,
        // scan or checklist data.
        return xml(performJobActionBody(stopEntity,jobEntity,this,command,lat,lon))
    }

    fun startBreak(stamp: String, questions: List<RedesignChecklistAnswer>, lat: String, lon: String): String {
        return xml {
            // The named bodyToWrap argument keeps the other mq parameters at their defaults, as
            // the later requests also do.
            mq(bodyToWrap = startBreakBody(stamp, questions,lat,lon))
        }
    }

    fun finishBreak(stamp: String, questions: List<RedesignChecklistAnswer>, lat: String, lon: String): String {
        return xml {
            mq {
                handheld {
                    // Written inline rather than through a body class: an updatedriver element for
                    // the "finishBreak" command, holding a checklist.
                    updatedriver("finishBreak", driverNumber, stamp) {
                        // The three nulls and the empty list leave those checklist inputs unset,
                        // so only the driver number, stamp, answers and position are filled in.
                        checklist(driverNumber, null, null, null, stamp, questions,
                            emptyList(), lat, lon)
                    }
                }
            }
        }
    }

    fun startWork(stamp: String, questions: List<RedesignChecklistAnswer>, lat: String, lon: String): String {
        return xml {
            mq(bodyToWrap = startWorkBody(stamp, questions, lat, lon))
        }
    }

    fun finishWork(stamp: String, questions: List<RedesignChecklistAnswer>, lat: String, lon: String): String {
        return xml {
            mq(bodyToWrap = finishWorkBody(stamp,questions,lat,lon))
        }
    }

    fun sendMessage(data: String, l: GpsLocationEntity?, jobNo: Int, jobDate: String?, stopNo: Int): String {
        return xml {
            mq(bodyToWrap = sendMessageBody(stopNo,data,jobNo,jobDate,l))
        }
    }

    fun reloadJobs(): String {
        return xml {
            mq(bodyToWrap = reloadJobsBody())
        }
    }

    fun getWorkHistory(date: String): String {
        return xml {
            mq(bodyToWrap = getWorkHistoryBody(date))
        }
    }

    fun login(password: String, pushId: String?): String {
        return xml {
            // Unlike the other requests, login passes its first two mq arguments explicitly
            // instead of taking the defaults.
            mq("message", 15, loginBody(password, pushId))
        }
    }

    fun logoff(): String {
        return xml {
            mq(bodyToWrap = logoffBody())
        }
    }

    fun sendS3UploadSuccess(item: S3ItemEntity, list: List<S3ItemJobEntity>, bucket: String): String {
        // The body receives this instance as util, so it can read the driver number, unit id and
        // host itself.
        return xml(sendS3UploadSuccessBody(list, this, item, bucket))
    }

    fun sendGmapsRequest(type: String): String {
        return xml {
            mq(bodyToWrap = sendGmapsRequestBody(type))
        }
    }

    fun sendTrackerBarcode(barcode: String): String {
        return xml {
            mq(bodyToWrap = sendTrackerBarcodeBody(barcode))
        }
    }

    fun sendGps(list: List<GpsLocationEntity>): String {
        // Each call builds the body from the whole list, so an empty list still yields a request
        // from the builder.
        return xml(sendGpsBody(list, this))
    }

    /**
     * A new XmlUtil is made for every request, so no builder state carries over from one call to
     * the next.
     */
    private fun xml(callback: XmlUtil.() -> Unit): String {
        val xmlUtil = XmlUtil(host)
        return xmlUtil.writeXml(xmlCallback(callback,xmlUtil))
    }

    // Body builders: each request's XML body is one of the *Lambda / Mq* classes beside this file.
    private fun pollMqBody() = PollMqLambda(this)
    private fun performStopActionBody(
        stopEntity: RedesignStopEntity, jobEntity: RedesignJobEntity, util: MqXmlUtil, command: String,
        lat: String, lon: String, value: String?, action: String?, eventCode: String?, eventName: String?,
        eventComment: String?, signatureName: String?, goodsDamaged: Boolean?, signature: List<List<Pair<Int, Int>>>?,
        scans: List<RedesignJobBarcodeScanEntity>,
        checklistAndPhotos: Triple<RedesignChecklistEntity, List<RedesignChecklistAnswer>, List<Pair<RedesignChecklistAnswer, List<String>>>>?
    ) = StopActionXmlLambda(stopEntity, jobEntity, util, command, lat, lon, value, action, eventCode, eventName,
        eventComment, signatureName, goodsDamaged, signature, scans, checklistAndPhotos)
    private fun performJobActionBody(stopEntity: RedesignStopEntity, jobEntity: RedesignJobEntity, util: MqXmlUtil,
                                     command: String, lat: String, lon: String) =
        MqPerformJobAction(stopEntity, jobEntity, util, command, lat, lon)
    private fun startBreakBody(stamp: String, questions: List<RedesignChecklistAnswer>, lat: String, lon: String) =
        StartBreakMqLambda(this, stamp, questions, lat, lon)
    private fun startWorkBody(stamp: String, questions: List<RedesignChecklistAnswer>, lat: String, lon: String) =
        StartWorkMqLambda(this, stamp, questions, lat, lon)
    private fun finishWorkBody(stamp: String, questions: List<RedesignChecklistAnswer>, lat: String, lon: String) =
        MqFinishWork(this, stamp, questions, lat, lon)
    private fun sendMessageBody(stopNo: Int, data: String, jobNo: Int, jobDate: String?, l: GpsLocationEntity?) =
        MessageMqLambda(this, stopNo, data, jobNo, jobDate, l)
    private fun reloadJobsBody() = ReloadJobsMqLambda(this)
    private fun getWorkHistoryBody(date: String) = MqGetWorkHistory(this, date)
    private fun loginBody(password: String, pushId: String?) = MqLogin(this, password, pushId)
    private fun logoffBody() = MqLogoff(this)
    private fun sendS3UploadSuccessBody(list: List<S3ItemJobEntity>, util: MqXmlUtil, item: S3ItemEntity, bucket: String) =
        SendS3UploadSuccessLambda(list, util, item, bucket)
    private fun sendGmapsRequestBody(type: String) = GmapsRequestMqLambda(this, type)
    private fun sendTrackerBarcodeBody(barcode: String) = SendTrackerBarcodeMqLambda(this, barcode)
    private fun sendGpsBody(list: List<GpsLocationEntity>, util: MqXmlUtil) = GpsXmlLambda(list, util)
    /**
     * Pairs the caller's block with the XmlUtil instance it will run on, in the form writeXml
     * accepts.
     */
    private fun xmlCallback(callback: XmlUtil.() -> Unit, xmlUtil: XmlUtil) = XmlWriteLambda(callback, xmlUtil)
}
