// Stand-in for Point Mobile's scanner SDK class device.sdk.ScanManager (present only on Point
// Mobile devices, no served package). As on other devices the class is missing, constructing it
// elsewhere throws NoClassDefFoundError. On a Point Mobile device (Build.MANUFACTURER) it delivers
// what a test or the start's harness feeds through scan(): it keeps the decode and sends the
// device.common.USERMSG broadcast, after which the app reads it with aDecodeGetResult.
package device.sdk

import android.content.Context
import android.content.Intent
import android.os.Build
import device.common.DecodeResult

class ScanManager {

    init {
        if (!Build.MANUFACTURER.contains("point mobile", true)) throw NoClassDefFoundError("device/sdk/ScanManager")
    }

    fun aDecodeGetResultType(): Int = resultType

    fun aDecodeSetResultType(type: Int) {
        resultType = type
    }

    fun aDecodeGetResult(result: DecodeResult): Int {
        result.text = lastDecode
        return lastDecode.length
    }

    companion object {
        private var resultType = 2
        private var lastDecode = "READ_FAIL"

        /** The device's trigger: keeps [data] as the last decode and broadcasts device.common.USERMSG. */
        @JvmStatic
        fun scan(context: Context, data: String) {
            lastDecode = data
            context.sendBroadcast(Intent("device.common.USERMSG"))
        }
    }
}
