package au.com.brarifen.hublibrary.scanning.pm85

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import device.common.DecodeResult
import device.sdk.ScanManager
import kotlinx.coroutines.delay

/**
 * Claims the scanner on every resume and releases it on every pause, so only the visible screen
 * receives scans. Subclasses get each cleaned barcode through receiveBarcode.
 */
abstract class ScanActivityPM85Abstract: ScanActivityAbstract() {
  private var mContext: Context? = null
  private var mScanner: ScanManager? = null
  private var mDecodeResult: DecodeResult? = null
  private var mScanResultReceiver: ScanResultReceiver? = null
  private var mBackupResultType: Int = 2

  private fun claimScanner() {
    mContext = this
    mScanner = ScanManager()
    mDecodeResult = DecodeResult()
    mScanResultReceiver = ScanResultReceiver()

    val filter = IntentFilter()
    filter.addAction("device.common.USERMSG")
    mContext?.registerReceiver (mScanResultReceiver, filter)

    ClassUtils.launchUi {
      // If onPause runs within this delay, mScanner is already null and the backup and switch are
      // skipped.
      delay(100)
      // Remember the current result type so it can be restored on release.
      if (mScanner != null) {
        mBackupResultType = mScanner?.aDecodeGetResultType()?: -1
        mScanner?.aDecodeSetResultType(0)
      }
    }
  }

  private fun releaseScanner() {
    // Restores the saved type. If the delayed block never ran, this is the initial 2 or the last
    // saved value.
    mScanner?.aDecodeSetResultType(mBackupResultType)
    // Each resume registers a new receiver, so this unregister keeps registrations paired.
    mContext?.unregisterReceiver(mScanResultReceiver)
    mScanner = null
  }

  override fun onResume() {
    super.onResume()
    keepScreenOn()
    claimScanner()
  }

  override fun onPause() {
    super.onPause()
    releaseScanner()
  }

  abstract suspend fun receiveBarcode(data: String)

  inner class ScanResultReceiver: BroadcastReceiver() {
    /**
     * Replaces all invalid characters in the given parameter.
     *
     * @param inputBarcode
     *          The barcode to filter.
     */
    private fun replaceInvalidBarcodeChars(inputBarcode: String): String {
      val cleansedBuffer =
        inputBarcode
          .map { char -> if(char.code < 32) ' ' else char }
          .joinToString("") { c -> c.toString() }

      return cleansedBuffer
    }

    /**
     * Cleans up the decoded value <br>
     * - Replaces control characters (e.g. \u0003) with a space.
     * - Strips leading and trailing space.
     *
     * @param inputBarcode
     *          The barcode to filter.
     */
    private fun filterBarcode(inputBarcode: String): String {
      // Replace all invalid characters with a space.
      val afterInvalidBarcodeReplacement = replaceInvalidBarcodeChars(inputBarcode)

      if (afterInvalidBarcodeReplacement != inputBarcode) {
        Util.Log(this@ScanActivityPM85Abstract, "ScanActivityPM85", "Invalid barcode " +
          "characters replaced: Before=\"${inputBarcode}\", "
          + "After=\"${afterInvalidBarcodeReplacement}\"")
      }

      // Return the string replacements with all other leeway space removed.
      return afterInvalidBarcodeReplacement.trim()
    }

    override fun onReceive(context: Context, intent: Intent) {
      // Broadcasts arriving after release are ignored.
      if (mScanner != null) {
        try {
          if ("device.common.USERMSG" == intent.action) {
            // Get the bar code.
            mScanner!!.aDecodeGetResult(mDecodeResult!!.recycle())

            // Extracts the barcode and passes it on to receiveBarcode().
            val barcode = filterBarcode(mDecodeResult.toString().removeSuffix("\n"))
            // A result of exactly "READ_FAIL" is dropped.
            if (barcode != "READ_FAIL") {
              // onReceive returns before receiveBarcode finishes.
              ClassUtils.launchUi {
                receiveBarcode(barcode)
              }
            }
          }
        } catch (e: Exception) {
          // Any failure is only printed, so one bad broadcast does not stop later scans.
          e.printStackTrace()
        }
      }
    }
  }
}
