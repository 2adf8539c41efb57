package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.hublibrary.scanning.bluetooth.ScanConsignmentActivityBLE
import au.com.brarifen.hublibrary.scanning.vision.ScanConsignmentActivityVision

class StartScanConsignmentAct(private val list: ScanList, private val key: Int) {
    // The selection is either the camera option or the address of a BLE scanner
    suspend operator fun invoke(mac: String) {
        // Exact, case-sensitive match on the label; every other value, even an empty one, goes to
        // the BLE path as an address.
        if(mac == "Use Camera") {
            list.start(ScanConsignmentActivityVision.instantiate(list, key))
        } else {
            list.start(ScanConsignmentActivityBLE.instantiate(list, key, mac))
        }
    }
}
