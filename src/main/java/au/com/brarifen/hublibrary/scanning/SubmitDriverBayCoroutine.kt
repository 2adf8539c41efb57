/*
 * Sends a driver-bay scan through the arrive-depot call with the given bay, then finishes.
 */
package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.DataBank

internal suspend fun ScanActivityAbstract.submitDriverBay(driverBay: String) {
    DataBank.sendBarcodesArriveDepot("", DataBank.SCAN_DRIVER_BAY, this, driverBay)
    finish()
}
