/*
 * Drives a job-card bar with three icon slots (1, 2, 4) and one coloured text slot (3), each
 * filled from stop or job action data. The addTextButton and addIconButton overloads pick the
 * action for a bId. They do this either once from a RedesignJob or on every emission of live stop
 * actions, then hand the icon, tint, colours and click action to the setButton methods. For icons,
 * bId 2, 3 and 4 map to slots 1, 2 and 4. Hidden slots are set INVISIBLE, so they keep their
 * layout space. The constructor inflates the binding and resolves the tint colours before any
 * setter can use them.
 */
package au.com.brarifen.hublibrary.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignVwJobCardButtonbarBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class RedesignViewJobCardButtonbar : FrameLayout {
    lateinit var binding: RedesignVwJobCardButtonbarBinding

    /**
     * Each flag records whether the matching setter last made its slot visible.
     */
    private var button1Visible = false
    private var button2Visible = false
    private var button3Visible = false
    private var button4Visible = false

    /**
     * Called first in every setButton3 with the raw colour strings and command, before they are
     * adjusted; it does nothing until setButton3ColorCallback replaces it.
     */
    private var button3ColorCallback: (String, String, String) -> Unit = {_, _, _ ->}

    /**
     * Resolved once in the constructor; icon slots are tinted red when their action's required
     * value is above 0 and white otherwise.
     */
    @ColorInt private var white: Int = 0
    @ColorInt private var red: Int = 0
    private lateinit var whiteColorStateList: ColorStateList
    private lateinit var redColorStateList: ColorStateList

    /**
     * Inflates the layout attached to this view, then resolves the colour resources the icon
     * setters rely on.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = RedesignVwJobCardButtonbarBinding.inflate(LayoutInflater.from(context), this, true)

        white = ContextCompat.getColor(context, R.color.white)
        red = ContextCompat.getColor(context, R.color.red_500)
        whiteColorStateList = ColorStateList.valueOf(white)
        redColorStateList = ColorStateList.valueOf(red)
    }

    fun setButton3ColorCallback(callback: (String, String, String) -> Unit) {
        button3ColorCallback = callback
    }

    /**
     * An icon of -1 means hide: no image, listener or tint is set and the slot goes INVISIBLE. For
     * example, icon R.drawable.x with required 2 shows a red-tinted, clickable button.
     */
    fun setButton1(icon: Int, required: Int, action: suspend () -> Unit) {
        if (icon != -1 ) {
            binding.button1.setImageResource(icon)
            binding.button1.onClick { action() }
            binding.button1.imageTintList = if (required > 0) redColorStateList else whiteColorStateList
        }
        binding.button1.visibility = if (icon == -1) View.INVISIBLE else View.VISIBLE
        button1Visible = icon != -1
    }

    /**
     * Same rules as setButton1, applied to the second icon slot.
     */
    fun setButton2(icon: Int, required: Int, action: suspend () -> Unit) {
        if (icon != -1 ) {
            binding.button2.setImageResource(icon)
            binding.button2.onClick { action() }
            binding.button2.imageTintList = if (required > 0) redColorStateList else whiteColorStateList
        }
        binding.button2.visibility = if (icon == -1) View.INVISIBLE else View.VISIBLE
        button2Visible = icon != -1
    }

    /**
     * Colours are applied even when text is empty, so a hidden slot still takes the adjusted
     * colours. Text and click action change only for non-empty text. The adjusted strings go
     * through Color.parseColor, so the helpers must return a parseable colour.
     */
    fun setButton3(
        fgColor: String,
        bgColor: String,
        command: String,
        text: String,
        action: suspend () -> Unit
    ) {

        button3ColorCallback(fgColor, bgColor, command)
        val adjustedForegroundColor = RedesignViewJobTimelineChunk.getJobCardTextColor(fgColor, command)
        binding.button3.setTextColor(Color.parseColor(adjustedForegroundColor))
        val adjustedBackgroundColor = RedesignViewJobTimelineChunk.getJobCardBackgroundColor(bgColor, command)
        binding.button3.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(adjustedBackgroundColor))

        if (text.isNotEmpty()) {
            binding.button3.text = text
            binding.button3.onClick { action() }
        }
        binding.button3.visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
        button3Visible = text.isNotEmpty()
    }

    /**
     * Same rules as setButton1, applied to the fourth icon slot.
     */
    fun setButton4(icon: Int, required: Int, action: suspend () -> Unit) {
        if (icon != -1 ) {
            binding.button4.setImageResource(icon)
            binding.button4.onClick { action() }
            binding.button4.imageTintList = if (required > 0) redColorStateList else whiteColorStateList
        }
        binding.button4.visibility = if (icon == -1) View.INVISIBLE else View.VISIBLE
        button4Visible = icon != -1
    }

    /**
     * Adds an observer on the stop's live actions for bId, and every emission re-decides the text
     * slot. The first action whose canShow() is true is reported to entityCallback, possibly null,
     * and shown with its title. With none showable, the slot keeps the colours of the last
     * completed action but has blank text, so it stays hidden.
     */
    suspend fun addTextButton(
        viewLifecycleOwner: LifecycleOwner,
        fullStop: RedesignStop,
        bId: Int,
        entityCallback: (RedesignStopActionEntity?) -> Unit,
        runCommand: suspend (fullStop: RedesignStop, action: RedesignStopActionEntity) -> Unit
    ) {
        context?.let{
            AsyncUtil.getRedesignStopActionLive(it, fullStop.stop.id, bId)
                ?.observe(viewLifecycleOwner) {
                    val entity = it.firstOrNull { it.canShow() }
                    entityCallback(entity)

                    entity?.let{
                        setButton3(
                            entity.fgColor,
                            entity.bgColor,
                            entity.command,
                            entity.title
                        ) { runCommand(fullStop, entity) }
                    } ?: run {

                        // Nothing left to show: keep the colours of the last completed action, hide the text
                        val completedAction = fullStop.actions.lastOrNull{ it.complete && it.timestamp.isNotEmpty()}

                        // Only actions marked complete with a non-empty timestamp count; with
                        // none, all-empty strings are passed.
                        completedAction?.run{
                            setButton3(
                                completedAction.fgColor,
                                completedAction.bgColor,
                                completedAction.command,
                                ""
                            ) {}
                        } ?: run {
                            setButton3(
                                "",
                                "",
                                "",
                                ""
                            ) {}
                        }
                    }
                }
        }
    }

    /**
     * Decides once from the job, with no observer. It takes the first action for bId that has no
     * timestamp yet. An action flagged complete is withheld until allStopsFinished() is true: with
     * one of three stops still open, the slot gets blank text and is hidden.
     */
    suspend fun addTextButton(
        fullJob: RedesignJob,
        bId: Int,
        runCommand: suspend (action: RedesignJobActionEntity) -> Unit
    ) {
        val action = fullJob.actions.firstOrNull { it.bId == bId && it.timestamp.isEmpty() }
        val jobReadyToComplete = action?.let {
            if (it.complete && !fullJob.allStopsFinished()) {
                null
            } else {
                action
            }
        }

        jobReadyToComplete?.run {
            setButton3(
                jobReadyToComplete.fgColor,
                jobReadyToComplete.bgColor,
                jobReadyToComplete.command,
                jobReadyToComplete.title
            ) { runCommand(jobReadyToComplete) }
        } ?: setButton3("", "", "", "") {}
    }

    /**
     * The icon counterpart of the live text button: each emission shows the first showable
     * action's icon or hides the slot. It has no entity callback.
     */
    suspend fun addIconButton(
        viewLifecycleOwner: LifecycleOwner,
        fullStop: RedesignStop,
        bId: Int,
        runCommand: suspend (fullStop: RedesignStop, action: RedesignStopActionEntity) -> Unit
    ) {

        AsyncUtil.getRedesignStopActionLive(context, fullStop.stop.id, bId)?.observe(viewLifecycleOwner) { list ->

            list.firstOrNull { it.canShow() }?.let {
                val action = it
                val icon = fullStop.getIconByName(action.icon)
                val lambda: suspend () -> Unit = { runCommand(fullStop, action) }

                // A bId outside 2 to 4 leaves every icon slot unchanged.
                when (bId) {
                    2 -> setButton1(icon, action.require, lambda)
                    3 -> setButton2(icon, action.require, lambda)
                    4 -> setButton4(icon, action.require, lambda)
                }

            } ?: run {
                when (bId) {
                    2 -> setButton1(-1, 0) {}
                    3 -> setButton2(-1, 0) {}
                    4 -> setButton4(-1, 0) {}
                }
            }
        }

    }

    /**
     * Not suspending and not observed; the slot reflects the job's actions at call time only.
     */
    fun addIconButton(
        fullJob: RedesignJob,
        bId: Int,
        runCommand: suspend (action: RedesignJobActionEntity) -> Unit
    ) {
        val action = fullJob.actions.firstOrNull { it.bId == bId }
        if (action == null) return hideIconSlot(bId)

        // A repeatable action stays visible even after it has a timestamp; a one-shot action shows
        // only while its timestamp is empty.
        val visible = action.repeatable || action.timestamp.isEmpty()
        if (!visible) return hideIconSlot(bId)

        // Once the command returns, a non-repeatable action that is not a menu hides its own slot.
        // Repeatable and menu actions stay on screen.
        val lambda: suspend () -> Unit = {
            runCommand(action)
            if (!action.repeatable && action.type != "menu") {
                when (bId) {
                    2 -> setButton1(-1, 0) {}
                    3 -> setButton2(-1, 0) {}
                    4 -> setButton4(-1, 0) {}
                }
            }
        }

        when (bId) {
            2 -> setButton1(fullJob.getIconByName(action.icon), action.require, lambda)
            3 -> setButton2(fullJob.getIconByName(action.icon), action.require, lambda)
            4 -> setButton4(fullJob.getIconByName(action.icon), action.require, lambda)
        }
    }

    /**
     * Hides the icon slot mapped to bId; any bId other than 2, 3 or 4 does nothing.
     */
    private fun hideIconSlot(bId: Int) {
        when (bId) {
            2 -> setButton1(-1, 0) {}
            3 -> setButton2(-1, 0) {}
            4 -> setButton4(-1, 0) {}
        }
    }

}
