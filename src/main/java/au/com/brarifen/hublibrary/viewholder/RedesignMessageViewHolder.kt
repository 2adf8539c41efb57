/*
 * Renders a chat message in one of two bubbles, despatcher or driver side, chosen by
 * isFromDespatcher. The info line is built from the sender and the received time, then prefixed
 * with the query id and job number when they are set. Only messages carrying a job make the row
 * clickable and forward the message to onClick.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.hublibrary.databinding.RedesignVwChatBubbleBinding
import au.com.brarifen.hublibrary.util.DateUtil
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class RedesignMessageViewHolder(
    val binding: RedesignVwChatBubbleBinding,
    private val onClick: ((item: NxMessageEntity) -> Unit)
) :
    RedesignViewHolder<NxMessageEntity>(binding.root)
{
    override fun bindTo(item: NxMessageEntity) {

        val now = DateUtil.currentDateTime()
        // Uses the device's default time zone and locale calendar to split millisReceived into
        // fields.
        val calendar = GregorianCalendar()
        calendar.timeInMillis = item.millisReceived

        // Produces the sender, two spaces, then HH:mm, dd/MM/yyyy. Calendar.MONTH counts from 0,
        // hence the +1.
        var infoString = String.format(Locale.ENGLISH,
            "%s  %02d:%02d, %02d/%02d/%04d",
            item.sender,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.DAY_OF_MONTH),
            1+calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR)
        )

        // A negative queryid means none. The job number is prepended later, so with both set the
        // line reads "(job) (query) sender  time".
        if (item.queryid >= 0) {
            infoString = "(" + item.queryid + ")" + " " + infoString
        }

        val message = item.message

        if (item.jobno >= 0 && item.jobdate >= 8) {

            infoString = "(" + item.jobno + ")" + " " + infoString

            binding.root.setOnClickListener {
                onClick(item)
            }
        } else {
            // Clearing the listener matters because a recycled row may still hold the previous
            // message's listener.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }


        // Both text and visibility are set on every bind so a recycled row never shows both
        // bubbles.
        if(item.isFromDespatcher()) {
            binding.despatchMsg.text = message
            binding.despatchInfo.text = infoString
            binding.despatchChatBubble.visibility = View.VISIBLE
            binding.driverChatBubble.visibility = View.GONE
        }
        else {
            binding.driverMsg.text = message
            binding.driverInfo.text = infoString
            binding.despatchChatBubble.visibility = View.GONE
            binding.driverChatBubble.visibility = View.VISIBLE
        }
    }

}
