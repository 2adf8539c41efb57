/*
 * Asks the hosting StopChecklistActivity to take a photo for the holder's question, passing its
 * qId and id; from any other context a press does nothing.
 */
package au.com.brarifen.hublibrary.viewholder

import android.content.Context
import android.view.View

import au.com.brarifen.hublibrary.checklist.StopChecklistActivity

internal class StopChecklistTakePhotoClick(private val c: Context, private val holder: StopChecklistViewHolder) :
    suspend (View) -> Unit {
    override suspend operator fun invoke(v: View) {
        if (c is StopChecklistActivity) {
            c.takeChecklistPhoto(holder.q.qId, holder.q.id)
        }
    }}
