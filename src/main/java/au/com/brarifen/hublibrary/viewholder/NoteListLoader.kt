/*
 * Shows the notes tied to a checklist question as rows, each with the note's file name and an Open
 * button, then saves the joined file names as the question's answer. The checklist is looked up by
 * the question's checklist id, the job comes from that checklist's stop, and the notes are matched
 * by the question's tag within that job. If no checklist is found, it returns before touching the
 * layout or the answer.
 */
package au.com.brarifen.hublibrary.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

internal class NoteListLoader(private val c: Context, private val holder: StopChecklistViewHolder, private val layout: LinearLayout) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        val checklist = AsyncUtil.getChecklistForStopByChecklistId(c, holder.q.checklistId) ?: return
        val jobId = NXStop.getJobId(c, checklist.stopId)
        val allNotes = AsyncUtil.getNxNotesByContent(c, jobId, holder.q.tag)
        for (note in allNotes) {

            val txt = TextView(c)
            // Zero width with weight 3 lets the name fill the row's spare width beside the button.
            txt.layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f)
            txt.text = note.fileName
            txt.textSize = 18F

            val btn = Button(c)
            btn.layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            btn.setText(R.string.open)
            // Each button gets its own handler bound to this loop's note.
            ClassUtils.onClick(btn, NoteOpenClick(c, note))

            val row = LinearLayout(c)
            row.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            row.addView(txt)

            row.addView(btn)

            layout.addView(row)
        }

        // The answer records the file names of all attached notes
        holder.q.answer = allNotes.joinToString(",", transform = NoteFileNameTransform)
        AsyncUtil.updateStopChecklistQuestion(c, holder.q)
    }}
