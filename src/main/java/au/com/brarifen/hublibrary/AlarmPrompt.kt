/*
 * Lets the user pick an alarm time for a scheduled job and returns it to the caller as an activity
 * result. A caller launches it with the intent from getIntent, passing an eta string, and reads
 * the returned intent with the getYear through getMessage helpers. onCreate seeds the time picker
 * from the eta's hour and minute. The submit button then combines the eta's date with the picked
 * time.
 */
package au.com.brarifen.hublibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import au.com.brarifen.hublibrary.databinding.ActAlarmPromptBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import java.util.Locale

class AlarmPrompt : HubActivity() {

    private lateinit var binding : ActAlarmPromptBinding

    /**
     * Raw eta extra, expected as yyyyMMddHHmm; submit reuses its date part and its original hour
     * and minute.
     */
    private var eta: String? = null
    override val titleResource = R.string.set_alarm

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActAlarmPromptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        eta = intent.getStringExtra(ETA)

        // eta layout: yyyyMMddHHmm
        val h = eta?.substring(8, 10)?.toIntOrNull() ?: 0
        val m = eta?.substring(10, 12)?.toIntOrNull() ?: 0
        val tp = binding.actAlarmPromptTimepicker
        // The hour and minute properties exist from API 23; older versions use the deprecated
        // currentHour and currentMinute. A null eta leaves the picker at 0:00, while eta
        // characters 8 to 11 of "0930" give 9:30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tp.hour = h
            tp.minute = m
        } else {
            @Suppress("DEPRECATION")
            tp.currentHour = h
            @Suppress("DEPRECATION")
            tp.currentMinute = m
        }
        binding.actAlarmPromptBtn.onClick {
            alarmPromptBtnSubmit()
        }
    }

    private fun alarmPromptBtnSubmit() {
        // With no eta extra the button does nothing: no result is set and the activity stays open.
        eta?.let { eta ->
            val tp = binding.actAlarmPromptTimepicker
            val se = eta
            val yr = se.substring(0, 4).toInt()
            val mo = se.substring(4, 6).toInt()
            val dy = se.substring(6, 8).toInt()
            val h: Int
            val m: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                h = tp.hour
                m = tp.minute
            } else {
                @Suppress("DEPRECATION")
                h = tp.currentHour
                @Suppress("DEPRECATION")
                m = tp.currentMinute
            }
            // The message is built from the eta's original hour and minute, not the picked time,
            // and is formatted with the English locale.
            val scheduledFor = getString(R.string.job_with_eta_scheduled)
            val fdh = eta.substring(8, 10)
            val fdm = eta.substring(10, 12)
            val msgEta = String.format(Locale.ENGLISH, scheduledFor, fdh, fdm)
            val i = Intent()
            i.putExtra(YEAR, yr)
            i.putExtra(MONTH, mo)
            i.putExtra(DAY, dy)
            i.putExtra(HOUR, h)
            i.putExtra(MINUTE, m)
            i.putExtra(MESSAGE, msgEta)
            setResult(Activity.RESULT_OK, i)
            finish()
        }
    }

    companion object {

        private const val ETA = "eta"

        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val DAY = "day"
        private const val HOUR = "hour"
        private const val MINUTE = "minute"
        private const val MESSAGE = "msg"

        fun getIntent(context: Context, eta: String) : Intent {
            val i = Intent(context, AlarmPrompt::class.java)
            i.putExtra(ETA, eta)
            return i
        }
        /**
         * Each getter returns -1 (null for the message) when its extra is absent from the intent.
         */
        fun getYear(data: Intent) = data.getIntExtra(YEAR, -1)
        fun getMonth(data: Intent) = data.getIntExtra(MONTH, -1)
        fun getDay(data: Intent) = data.getIntExtra(DAY, -1)
        fun getHour(data: Intent) = data.getIntExtra(HOUR, -1)
        fun getMinute(data: Intent) = data.getIntExtra(MINUTE, -1)
        fun getMessage(data: Intent) = data.getStringExtra(MESSAGE)
    }
}
