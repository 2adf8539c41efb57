package au.com.brarifen.data

import android.content.Context
import android.os.Build
import android.os.Environment
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util
import java.io.File
import java.util.ArrayList
import java.util.Locale

object DataBank {

    /*
     * On Receiving a NotificationMessage  (InnerMessage)
     */
    suspend fun addMessage(message: NxMessageEntity, c: Context) {
        Util.Log(c, "DataBank", "Adding InnerMessage")
        try {
            val innerMessage = message.getMessage()
            val sender = message.getSender()
            // test to see if this is a reminder query
            if (message.isReminderQuery) {
                // parse into nx and querytext
                val index = innerMessage.indexOf("REMINDERQUERY")
                // The query text keeps the "REMINDERQUERY" marker itself, because it starts at the
                // marker's index.
                val queryText = innerMessage.substring(index)
                // The nx value is the text after "![" up to the character before "REMINDERQUERY",
                // so one separator is dropped. For example, "![123]REMINDERQUERY..." gives "123".
                // If either marker is missing, substring throws and the exception handler below
                // skips the notification.
                val nx = innerMessage.substring(innerMessage.indexOf("![") + 2,
                        index - 1)
                addNotificationMessage(c, "\n" + "From " + sender + "\n\n" + queryText,
                        nx, message.id, "New Notification")
            } else {
                addNotificationMessage(c, "\n" + innerMessage + "\n\nFrom " + sender, "", message.id,
                        "New Notification")
            }
        } catch (e: Exception) {
            // Any failure is only printed, so the notification is not added and the caller is not
            // told.
            e.printStackTrace()
        }

    }

    suspend fun sendPrivateQuery(isPrivateQuery: Boolean, c: Context) {
        // The location and queue count are read before nxDataUtil runs, and both are passed into
        // sendPrivateQuery.
        val gps: GpsLocationEntity = getGPS(c)
        val queueCount = AsyncUtil.getNxQueueItemCount(c)
        nxDataUtil(c) { util: NxDataUtil ->
            util.sendPrivateQuery(isPrivateQuery, c, gps, queueCount)
        }
    }

    // Lists the differences between the stored job and its new version and carries
    // pickup and finish times over to the matching new stops
    private suspend fun modifyNx(newJob: NXJob, oldJob: NXJob, c: Context): String {
        val changes = ArrayList<String>()
        if (oldJob.getCustomer() != newJob.getCustomer()) {
            changes.add("Customer changed from " + oldJob.getCustomer() + " to " + newJob.getCustomer() + "\n")
        }
        if (oldJob.getRef1() != newJob.getRef1()) {
            changes.add("ref1 changed from " + oldJob.getRef1() + " to " + newJob.getRef1() + "\n")
        }
        if (oldJob.getRef2() != newJob.getRef2()) {
            changes.add("ref2 changed from " + oldJob.getRef2() + " to " + newJob.getRef2() + "\n")
        }
        if (oldJob.getCaller() != newJob.getCaller()) {
            changes.add("Caller changed from " + oldJob.getCaller() + " to " + newJob.getCaller() + "\n")
        }
        if (oldJob.getPieces() != newJob.getPieces()) {
            changes.add("Pieces changed from " + oldJob.getPieces() + " to " + newJob.getPieces() + "\n")
        }
        if (oldJob.getWeight() != newJob.getWeight()) {
            changes.add("Weight changed from " + oldJob.getWeight() + " to " + newJob.getWeight() + "\n")
        }
        if (oldJob.getRequired() != newJob.getRequired()) {
            val oldRequired = oldJob.getRequired()
            val newRequired = newJob.getRequired()
            // Required and ETA values are read as yyyyMMddHHmm and shown as dd/MM/yyyy HH:mm. A
            // value shorter than 12 characters throws, and nothing in this method catches it.
            val o = String.format(Locale.ENGLISH, "%s/%s/%s %s:%s", oldRequired.subSequence(6, 8), oldRequired.subSequence(4, 6), oldRequired.subSequence(0, 4), oldRequired.subSequence(8, 10), oldRequired.subSequence(10, 12))
            val n = String.format(Locale.ENGLISH, "%s/%s/%s %s:%s", newRequired.subSequence(6, 8), newRequired.subSequence(4, 6), newRequired.subSequence(0, 4), newRequired.subSequence(8, 10), newRequired.subSequence(10, 12))
            changes.add("Required changed from $o to $n\n")
        }

        val oldEta = oldJob.getEta()
        val newEta = newJob.getEta()
        if (oldEta != newEta) {
            val o = String.format(Locale.ENGLISH, "%s/%s/%s %s:%s", oldEta.subSequence(6, 8), oldEta.subSequence(4, 6), oldEta.subSequence(0, 4), oldEta.subSequence(8, 10), oldEta.subSequence(10, 12))
            val n = String.format(Locale.ENGLISH, "%s/%s/%s %s:%s", newEta.subSequence(6, 8), newEta.subSequence(4, 6), newEta.subSequence(0, 4), newEta.subSequence(8, 10), newEta.subSequence(10, 12))
            changes.add("Eta changed from $o to $n\n")
        }

        val oldStopIds = NXStop.getIdsByParent(c, oldJob.id)
        val newStopIds = NXStop.getIdsByParent(c, newJob.id)
        val osl = oldStopIds.size
        val nsl = newStopIds.size
        // Stops are paired by position only. Stops past the shorter list are not compared and show
        // up only in the stop count message.
        val l = minOf(osl, nsl)
        for (i in 0 until l) {
            val oldId = oldStopIds[i]
            val newId = newStopIds[i]
            // A negative id marks a stop that could not be read, so that pair is skipped.
            if (oldId < 0 || newId < 0) {
                // error... skip stop
                continue
            }
            val stopSuburb = NXStop.getSuburb(c, oldId)
            val newSuburb = NXStop.getSuburb(c, newId)
            if (stopSuburb != newSuburb) {
                changes.add("Stop " + (i + 1) + " suburb changed from " + stopSuburb + " to " + newSuburb + "\n")
            } else {
                // same suburb: carry the old stop's progress over to the new stop
                val isArriveLeave = ConfigSQL.isArriveLeave(c)
                if (NXStop.hasBeenPickedUp(c, oldId)) {
                    val oldPickupTime = NXStop.getPickupTime(c, oldId)
                    NXStop.pickUp(c, newId, oldPickupTime)
                }
                if (NXStop.isFinished(c, oldId, isArriveLeave)) {
                    val oldFinishTime = NXStop.getFinishTime(c, oldId)
                    NXStop.finish(c, newId, oldFinishTime)
                }
            }
            val oldAllContent = NXStop.getAllContent(c, oldId)
            val newAllContent = NXStop.getAllContent(c, newId)
            if (oldAllContent != newAllContent) {
                changes.add("Stop " + (i + 1) + " details have changed\n")
            }
        }
        if (osl != nsl) {
            changes.add("Number of stops has changed from $osl to $nsl\n")
        }
        // Each entry already ends in "\n", so joining with "\n" leaves a blank line between
        // entries. No changes gives an empty string.
        return changes.joinToString(separator = "\n")
    }

    fun cameraFilesDir(c: Context): File {
        val dir: File
        // On API 24 and later the app cache directory is used. Older devices use the public DCIM
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dir = c.getCacheDir()
        } else {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        }
        // a plain file in the way of the directory is removed
        if (dir.exists() && !dir.isDirectory) dir.delete()
        // A failure to create the directory is only logged, so the returned directory may not
        // exist.
        if (!dir.exists() && !dir.mkdirs())
            Util.Log(c, "DataBank", "Failed to create dir: " + dir.absolutePath)
        return dir
    }

    suspend fun getWorkHistoryTotalPay(c: Context): String {
        return NXJob.getTotalRawPayForHistory(c)
    }
}
