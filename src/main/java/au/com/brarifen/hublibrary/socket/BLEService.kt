/*
 * Scans over Bluetooth LE for a device whose advertised name equals targetName, connects to it,
 * and subscribes to its characteristics so that notified values arrive as barcodes, which are
 * stored as pending and announced by broadcast. Control runs from start through scanCallback to
 * connectGatt, and from there through the callbacks: connection, then service discovery, then a
 * chain of characteristic reads. Each read queues its descriptor writes and the next read in ops,
 * and issueNext sends them one at a time. bleScanner, gatt and ops are shared across these
 * callbacks, and disconnect stops the scan and closes gatt.
 */
package au.com.brarifen.hublibrary.socket

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context

import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

import java.io.IOException

import kotlin.text.Charsets

class BLEService(private val c: Context, private val targetName: String) {
    private var bleScanner: BluetoothLeScanner? = null
    private var gatt: BluetoothGatt? = null
    // GATT operations waiting for the one in flight, since only one may be outstanding at a time;
    // one the stack refuses gets no callback, so the one after it is issued at once
    private val ops = ArrayDeque<() -> Boolean>()

    private fun issueNext() {
        // Runs queued operations until one returns true, meaning the stack accepted it, or the
        // queue empties. With [refused write, read], the write is dropped and the read is sent,
        // and its callback resumes the queue.
        while (ops.isNotEmpty() && !ops.removeFirst()()) {}
    }

    @Throws(SecurityException::class)
    fun disconnect(){
        Util.Log(c, "Disconnecting from $targetName")
        // bleScanner is null if start never ran or disconnect already ran, so the safe calls make
        // a repeated disconnect harmless.
        bleScanner?.stopScan(scanCallback)
        bleScanner = null
        gatt?.close()
        gatt = null
    }



    @Throws(SecurityException::class, IOException::class)
    fun start(){
        Util.Log(c, "Checking adapter")
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Throwing here leaves no scan running and bleScanner unset.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            Util.Log(c, "Adapter disabled, disconnecting")
            throw IOException("Bluetooth not enabled")
        }

        //Setup bluetooth scanner
        Util.Log(c, "Starting BLE")
        bleScanner = bluetoothAdapter.bluetoothLeScanner
        val scanFilters: MutableList<ScanFilter> = ArrayList()
        // An empty filter matches every advertisement, so onScanResult does the name matching.
        val scanFilter = ScanFilter.Builder().build()
        scanFilters.add(scanFilter)
        val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

        //Start scanning
        Util.Log(c, "Scanning for devices")
        bleScanner?.startScan(scanFilters, scanSettings, scanCallback)
    }
    
    private val bleGattCallback: BluetoothGattCallback = object: BluetoothGattCallback() {
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            Util.Log(c, "Received event")
            // A null characteristic or value gives an empty string, and a whitespace-only payload
            // trims to empty; neither is recorded.
            val barcode = String(characteristic?.value ?: byteArrayOf(), Charsets.UTF_8).trim()
            if(barcode.isNotEmpty()) {
                ClassUtils.launchUi {
                    Util.Log(c, "Received scan: $barcode")
                    //Insert the scan pending for processing
                    AsyncUtil.insertPendingBarcode(c, barcode)
                    
                    //Send message to scan the barcode
                    DDUtil.sendBroadcast(c, "CMD_SCANNED_BARCODE")
                }
            }
            super.onCharacteristicChanged(gatt, characteristic)
        }

        @SuppressLint("MissingPermission")
        @Throws(SecurityException::class)
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                Util.Log(c, "Discovering services")
                // The result arrives in onServicesDiscovered, which starts the read chain.
                gatt.discoverServices()
            } else {
                // Failed or dropped: reconnect once the device is back in range
                ops.clear()
                // ops was cleared so that operations for the lost link are never issued; once
                // connected again, the first branch rediscovers services and the chain restarts.
                gatt.connect()
            }
            super.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            Util.Log(c, "Services discovered")
            // Starts the chain at the first service that has at least one characteristic. If none
            // has any, nothing is read and no notifications are enabled.
            val blgs = gatt.services.firstOrNull { s -> s.characteristics.isNotEmpty() }
            blgs?.characteristics?.firstOrNull()?.let { gatt.readCharacteristic(it) }
            super.onServicesDiscovered(gatt, status)
        }

        @SuppressLint("MissingPermission")
        @Throws(SecurityException::class)
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            Util.Log(c, "Reading characteristic")
            val srv = characteristic.service
            // Position of this characteristic in its service, matched by UUID; -1 sends control to
            // the next-service branch.
            val idx = srv.characteristics.indexOfFirst { c -> c.uuid == characteristic.uuid }
            // Descriptor writes are queued ahead of the next read, so they go first. For chars A
            // and B where A has one descriptor, reading A leaves [write A's descriptor, read B],
            // and the write's callback issues read B.
            characteristic.descriptors.forEach{
                gatt.setCharacteristicNotification(characteristic,true)
                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                ops.add { gatt.writeDescriptor(it) }
            }
            // Reads form a chain: each completed read, once its descriptor writes are done, starts
            // the next characteristic in the same service, and the last one moves on to the next
            // service. The chain ends after the final service, so each characteristic is read once.
            if(idx >= 0 && idx < srv.characteristics.size - 1){
                ops.add { gatt.readCharacteristic(srv.characteristics[idx + 1]) }
            }
            else{
                //Move on to the first characteristic of the next service that has any
                val gattServices: List<BluetoothGattService> = gatt.services
                // Locates the current service by UUID, so the first service carrying that UUID is
                // the one used.
                val srvIdx = gattServices.indexOfFirst { s -> s.uuid == srv.uuid }
                if (srvIdx >= 0) {
                    // Skips services without characteristics; if none is left, nothing is queued
                    // and the chain ends when ops drains.
                    val blgs = gattServices.drop(srvIdx + 1).firstOrNull { s -> s.characteristics.isNotEmpty() }
                    blgs?.characteristics?.firstOrNull()?.let { ops.add { gatt.readCharacteristic(it) } }
                }
            }
            issueNext()
            super.onCharacteristicRead(gatt, characteristic, status)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Every descriptor write callback, whatever its status, releases the next queued
            // operation.
            issueNext()
            super.onDescriptorWrite(gatt, descriptor, status)
        }
    }

    private val scanCallback: ScanCallback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        @Throws(SecurityException::class)
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // An exact, case-sensitive match; devices advertising no name never match.
            if (targetName == result.device.name) {
                Util.Log(c, "Connecting to scanner")
                // Stops scanning so later results for the same name don't open more connections.
                bleScanner?.stopScan(this)
                // The handle is kept so that disconnect can close it.
                gatt = result.device.connectGatt(c.applicationContext, false, bleGattCallback)
            }
            super.onScanResult(callbackType, result)
        }
    }

}
