/*
 * Shows one message in a RecyclerView row: the message text, plus an info line built from the
 * sender and received time, with optional query and job numbers in front. If the holder was built
 * with jobId -1 and the message has a job number of 0 or more and a jobdate of at least 8, the row
 * gets a click handler through ClassUtils.onClick that calls the suspend listener with the
 * message.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class NxMessageViewHolder(itemView: View, private val jobId: Long, private val itemClickListener: suspend (NxMessageEntity) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    fun bindTo(message: NxMessageEntity) {
        // Despite its name, this holds the message's received time, read in the device's default
        // time zone.
        val nowDate = GregorianCalendar()
        nowDate.setTimeInMillis(message.millisReceived)
        // Calendar.MONTH counts from zero, so one is added. For example, sender "Ops" at hour 9,
        // minute 5 gives "Ops  09:05, ..." with two spaces after the sender.
        var timeStr = String.format(Locale.ENGLISH,
            "%s  %02d:%02d, %02d/%02d/%04d",
            message.sender,
            nowDate.get(Calendar.HOUR_OF_DAY),
            nowDate.get(Calendar.MINUTE),
            nowDate.get(Calendar.DAY_OF_MONTH),
            nowDate.get(Calendar.MONTH) + 1,
            nowDate.get(Calendar.YEAR)
        )
        // This prefix is added first, so the job prefix below ends up in front of it. For example,
        // queryid 12 and jobno 7 give "(7) (12) Ops ...".
        if (message.queryid >= 0) {
            timeStr = "(" + message.queryid + ") " + timeStr
        }
        val messageStr = message.message
        // Holders are recycled, so the listener from an earlier binding is cleared before one may
        // be added again.
        itemView.setOnClickListener(null)

        if (jobId == -1L) {
            if (message.jobno >= 0 && message.jobdate >= 8) {
                timeStr = "(" + message.jobno + ") " + timeStr
                ClassUtils.onClick(
                        itemView
                ) {
                    itemClickListener.invoke(message)
                }
            }
        }

        itemView.findViewById<TextView>(R.id.vw_message_list_adapter_msg).text = messageStr
        itemView.findViewById<TextView>(R.id.vw_message_list_adapter_info).text = timeStr
    }
}
