/*
 * Sends shipping labels for one job to a bonded Bluetooth printer. The public printLabel picks the
 * device: it uses the first bonded device with a preferred name, or else asks the user to choose
 * one. The private overload then builds the label bytes with getZpl and writes them over an RFCOMM
 * socket. getZpl reads the job, its first two stops and its DIM notes, and makes one ZPL label per
 * piece. The private overload passes its result message to the callback, whether the print
 * succeeds or fails.
 */
package au.com.brarifen.hublibrary.message

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID

object JobLabelActivity {
    @Throws(SecurityException::class)
    suspend fun printLabel(act: HubActivity, jobId: Long, callback: (String) -> Unit) {
        val c = (act as Context)
        Util.Log(c, "JobLabelActivity", "Looking for BT device")
        val preferredDeviceNames = arrayOf("Printer - RP4")
        val devices = BluetoothAdapter.getDefaultAdapter().bondedDevices
        val deviceList = ArrayList<BluetoothDevice>()
        // Devices are checked in bonded-set order. The first preferred match returns at once, so
        // the selector is never shown and the devices collected so far are dropped.
        devices.forEach {
            if (preferredDeviceNames.contains(it.name)) {
                return printLabel(c, jobId, it, callback)
            }
            deviceList.add(it)
        }
        // The selector shows only names, and its index i maps back into deviceList, which is in
        // the same order. The click handler starts the print with ClassUtils.launchBg rather than
        // suspending.
        ClassUtils.selector(c, "Select a device", deviceList.map { the -> the.name }) {
            _, i -> ClassUtils.launchBg { printLabel(c, jobId, deviceList[i], callback) }
        }
    }

    @Throws(SecurityException::class)
    private suspend fun printLabel(c: Context, jobId: Long, bt: BluetoothDevice, callback: (String) -> Unit) {
        // res holds either the text returned by the use block or the catch message. Any exception
        // while building the ZPL, connecting or writing becomes "Failed to send data to printer".
        val res = try {
            val bs: ByteArray = getZpl(c, jobId)
            // Serial Port Profile UUID
            bt
                .createInsecureRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
                .use {
                    it.connect()
                    Util.Log(c, "JobLabelActivity", "Trying to connect");
                    if (!it.isConnected) return@use "Failed to connect to printer"
                    Util.Log(c, "JobLabelActivity", "Connected");
                    it.outputStream.use {
                        Util.Log(c, "JobLabelActivity", "Writing ${bs.size} bytes");
                        it.write(bs)
                        it.flush()
                    }
                    Util.Log(c, "JobLabelActivity", "Finished writing");
                    it.close()
                    return@use "Label sent to printer"
                }
        } catch (e: Exception){
            e.printStackTrace()
            "Failed to send data to printer"
        }
        callback.invoke(res)
    }

    private suspend fun getZpl(c: Context, jobId: Long): ByteArray {
        // A missing job, or fewer than two stops, gives an empty byte array. That array is still
        // written and reported as "Label sent to printer".
        val job = NXJob.get(c, jobId) ?: return byteArrayOf()
        val stops = NXStop.getIdsByParent(c, jobId)
        // The first child stop id is taken as pickup and the second as delivery. Any further stops
        // are ignored.
        val pickupId = stops.getOrNull(0) ?: return byteArrayOf()
        val deliveryId = stops.getOrNull(1) ?: return byteArrayOf()

        val job_no: Int = job.getJobNumber(ConfigSQL.showOwnNoAsJob(c))
        val pickup_postcode = NXStop.getPostcode(c, pickupId)
        val pickup_suburb = NXStop.getSuburb(c, pickupId)
        val delivery_postcode = NXStop.getPostcode(c, deliveryId)
        val delivery_suburb = NXStop.getSuburb(c, deliveryId)
        val pickup_addr = NXStop.getAllContent(c, pickupId).split("\n")
        val delivery_addr = NXStop.getAllContent(c, deliveryId).split("\n")
        val companyName = AuthSQL.getInstance(c).companyName ?: ""
        val acct = job.customerName
        val phone = job.getPhone()
        val pieces = job.pieces.toInt()
        val weight = job.weight
        val depot = job.depot

        // One (dimensions, description) entry per item, taken from the DIM notes
        val itemList = mutableListOf<Pair<String, String>>()
        // Each DIM note is read as "Key: Value" lines, and lines that do not split into exactly
        // two parts on ": " are dropped. For example, "Items: 2" plus "Dimensions: 10x20x30" adds
        // two pairs of ("10x20x30", "").
        for (note in AsyncUtil.getNxNotesByCode(c, jobId, "DIM")) {
            val lines = note.content.split("\n")
                .map { it.split(": ") }
                .filter { it.size == 2 }
                .map { Pair(it[0], it[1]) }
            val items = lines.filter { it.first=="Items" }.map { it.second }.firstOrNull() ?: "0"
            val dim = lines.filter { it.first=="Dimensions" }.map { it.second }.firstOrNull() ?: ""
            val desc = lines.filter { it.first=="Description" }.map { it.second }.firstOrNull() ?: ""
            // A non-numeric Items value throws here, and the caller reports that as a send
            // failure.
            repeat(items.toInt()) {
                itemList.add(Pair(dim, desc))
            }
        }
        // Padding gives every piece index an entry. If the DIM notes list more items than pieces,
        // the extra entries are never printed.
        while (itemList.size < pieces) {
            itemList.add(Pair("", ""))
        }

        val d = job.date
        val it = GregorianCalendar()
        // job.date is read as yyyyMMdd, and the month is reduced by one because Calendar months
        // start at zero. A date shorter than eight characters throws.
        it.set(
            d.substring(0, 4).toInt(),
            d.substring(4, 6).toInt() - 1,
            d.substring(6, 8).toInt()
        )
        // Only year, month and day are set, so the time of day comes from the current clock and
        // does not appear in this format.
        val date = SimpleDateFormat("d MMM yyyy", Locale.US).format(it.time)

        var ref1 = job.ref1
        var ref2 = job.ref2
        var pickup_line1 = pickup_addr.firstOrNull() ?: ""
        var pickup_line2 = pickup_addr.getOrNull(1) ?: ""
        var delivery_line1 = delivery_addr.firstOrNull() ?: ""
        var delivery_line2 = delivery_addr.getOrNull(1) ?: ""
        var delivery_line3 = delivery_addr.getOrNull(2) ?: ""
        // first() throws when the job has no barcodes, which ends the print as a failure.
        val barcode = job.getBarcodes().first()

        // Pieces are numbered from 1 so each label reads "n of pieces", and index shifts back to
        // zero for itemList. With 3 pieces this gives 1 of 3, 2 of 3 and 3 of 3. Zero pieces gives
        // an empty string.
        val zpl = IntArray(pieces) { it + 1 }.map {
            val index = it - 1
            """^XA
^PON
^MD20
^FO707,50
^GB63,696,1^FS
^FO710,220^A0R,50,50^FD$companyName^FS
^FO644,50
^GB63,696,1^FS
^FO666,60^A0R,35,35^FDACCT^FS
^FO652,170^A0R,43,43^FD$acct^FS
^FO553,50
^GB91,696,1^FS
^FO600,60^A0R,35,35^FDFROM^FS
^FO610,170^A0R,25,25^FD$pickup_line1^FS
^FO588,170^A0R,25,25^FD$pickup_line2^FS
^FO566,170^A0R,25,25^FD$pickup_suburb^FS
^FO566,380^A0R,25,25^FD^FS
^FO566,480^A0R,25,25^FD$pickup_postcode^FS
^FO610,560^A0R,30,30^FDREF^FS
^FO610,620^A0R,30,30^FD$ref1^FS
^FO587,620^A0R,30,30^FD$ref2^FS
^FO400,50
^GB153,696,1^FS
^FO512,60^A0R,35,35^FDTO^FS
^FO510,170^A0R,35,35^FD$delivery_line1^FS
^FO480,170^A0R,35,35^FD$delivery_line2^FS
^FO450,170^A0R,35,35^FD$delivery_line3^FS
^FO410,60^A0R,35,35^FDPHONE^FS
^FO410,170^A0R,35,35^FD$phone^FS
^FO410,480^A0R,35,35^FD^FS
^FO296,50
^GB104,696,1^FS
^FO300,75^A0R,88,88^FD$delivery_suburb^FS
^FO39,50
^GB257,696,1^FS
^LRY
^FO74,175^BY3,3^BCR,210,Y,N,N,A^FD$barcode^FS
^FO652,795^A0R,85,85^FD$depot^FS
^FO553,746
^GB56,369^FS
^FO561,835^A0R,43,43^FD$date^FS
^FO400,746
^GB153,369^FS
^FO512,760^A0R,35,35^FDJOB No.^FS
^FO410,795^A0R,85,85^FD$job_no^FS
^FO296,746
^GB104,369^FS
^FO358,760^A0R,35,35^FDPCODE^FS
^FO290,880^A0R,88,88^FD$delivery_postcode^FS
^FO232,746
^GB64,369^FS
^FO245,760^A0R,35,35^FDQTY^FS
^FO245,840^A0R,35,35^FD$pieces^FS
^FO245,900^A0R,35,35^FDWGT^FS
^FO245,1010^A0R,35,35^FD$weight kg^FS
^FO168,746
^GB64,369^FS
^FO180,760^A0R,35,35^FDDIM^FS
^FO180,835^A0R,35,35^FD${itemList[index].first}^FS
^FO97,746
^GB71,369^FS
^FO115,760^A0R,35,35^FDGOODS^FS
^FO115,900^A0R,35,35^FD${itemList[index].second}^FS
^FO39,746
^GB58,369^FS
^FO50,760^A0R,35,35^FDITEMS^FS
^FO50,900^A0R,35,35^FD$it of $pieces^FS
^FO609,746
^GB161,369^FS
^XZ
"""
        }.joinToString()
        Util.Log(c, "JobLabelActivity", zpl);
        // joinToString puts ", " between the labels, after each ^XZ, and toByteArray encodes the
        // text as UTF-8.
        return zpl.toByteArray()
    }
}
