/*
 * Lets adapters bind any row type through one typed bindTo call.
 */
package au.com.brarifen.hublibrary.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RedesignViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
{
    abstract fun bindTo(item: T)
}
