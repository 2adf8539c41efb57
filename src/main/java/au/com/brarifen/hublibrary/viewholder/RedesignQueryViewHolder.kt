/*
 * Renders a message in a despatcher or driver chat bubble, like the message holder, but never sets
 * a click listener. The info line holds the sender and received time as HH:mm, dd/MM/yyyy in the
 * default time zone. It is prefixed with "(queryid)" when queryid is zero or more.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.hublibrary.databinding.RedesignVwChatBubbleBinding
import au.com.brarifen.hublibrary.util.DateUtil
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class RedesignQueryViewHolder(val binding: RedesignVwChatBubbleBinding) :
    RedesignViewHolder<NxMessageEntity>(binding.root)
{
    override fun bindTo(item: NxMessageEntity) {

        val now = DateUtil.currentDateTime()
        val calendar = GregorianCalendar()
        calendar.timeInMillis = item.millisReceived

        var infoString = String.format(Locale.ENGLISH,
            "%s  %02d:%02d, %02d/%02d/%04d",
            item.sender,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.DAY_OF_MONTH),
            1+calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR)
        )

        if (item.queryid >= 0) {
            infoString = "(" + item.queryid + ")" + " " + infoString
        }

        val message = item.message

        // Setting both visibilities each time keeps exactly one bubble showing on reused rows.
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
