// Stand-in for Urovo's scanner SDK class android.device.ScanManager (present only on Urovo devices,
// no served package). It answers the broadcast action and extra name the app asks for, and
// delivers what a test or the start's harness feeds through scan() as that broadcast.
package android.device

import android.content.Context
import android.content.Intent

class ScanManager {

    fun openScanner(): Boolean {
        opened = true
        return true
    }

    fun getParameterString(ids: IntArray): Array<String> = ids.map { stringParameters[it] ?: "" }.toTypedArray()

    fun getParameterInts(ids: IntArray): IntArray = IntArray(ids.size)

    companion object {
        private const val ACTION_DECODE = 200000
        private const val DECODE_STRING_TAG = 200002
        private val stringParameters = mapOf(
            ACTION_DECODE to "android.intent.ACTION_DECODE_DATA",
            DECODE_STRING_TAG to "barcode_string"
        )
        private var opened = false

        /** The device's trigger: broadcasts [data] as a decode when the scanner is open. */
        @JvmStatic
        fun scan(context: Context, data: String): Boolean {
            if (!opened) return false
            context.sendBroadcast(Intent(stringParameters[ACTION_DECODE]).putExtra(stringParameters[DECODE_STRING_TAG], data))
            return true
        }
    }
}
