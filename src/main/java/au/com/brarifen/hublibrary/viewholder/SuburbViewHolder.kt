/*
 * Binds one suburb row in a RecyclerView list, showing its name and postcode and passing the
 * suburb to a suspend callback when tapped.
 */
package au.com.brarifen.hublibrary.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.SuburbEntity
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import android.view.View

class SuburbViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
 fun bindTo(s: SuburbEntity, click: suspend (SuburbEntity) -> Unit) {
  // If the row has no text1 view, nothing is shown and no click is attached.
  itemView.findViewById<TextView>(android.R.id.text1)?.apply {
   text = "${s.name} ${s.postcode}"
   onClick { click.invoke(s) }
  }
 }
}
