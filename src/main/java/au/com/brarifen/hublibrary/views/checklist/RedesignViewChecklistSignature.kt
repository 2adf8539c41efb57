/*
 * Signature row that combines a name field with a gesture drawing pad. Text changes and gesture
 * start or end each call update, which re-reads the trimmed name, flattens the drawn strokes into
 * points and reports the name through valueUpdated. toQuestion attaches points as the answer's
 * signature. Validity depends on the name and points fields, not on the value passed in. While a
 * stroke is drawn, the enableScrolling callback is switched off, and it is switched back on when
 * the stroke ends.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.gesture.GestureOverlayView
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistSignatureBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import kotlin.math.roundToInt

class RedesignViewChecklistSignature(c: Context, a: AttributeSet?) : RedesignViewChecklistAbstract<RedesignVwChecklistSignatureBinding>(c, a) {

    override var hideKeyboardOnClick = false
    private var name = ""
    /**
     * Flattened stroke data, rebuilt from scratch on each update and emptied by the delete button.
     */
    private var points = ArrayList<Int>()
    /**
     * Defaults to a no-op, so gestures still work if setCallbacks is never called.
     */
    private var enableScrolling: (Boolean) -> Unit = {}

    override fun initBinding() = RedesignVwChecklistSignatureBinding.inflate(LayoutInflater.from(context), this, true)

    override fun hasValue(value: String) = name.isNotEmpty() && points.isNotEmpty()

    /**
     * A one-letter name fails here even though hasValue passes, e.g. "J" with a line drawn.
     */
    override fun hasValidValue(value: String) = name.length >= 2 && points.isNotEmpty()

    override fun getErrorMessage(value: String) =
        when {
            name.length < 2 -> "Invalid name - Must be at least two letters"
            points.isEmpty() -> "Empty signature"
            else -> ""
        }

    override fun afterBind() {
        binding.lbl.text = question.description
        // points is emptied here directly, so the cleared pad no longer counts as a signature;
        // name is left unchanged.
        binding.btnDelete.onClick {
            binding.signature.clear(false)
            points.clear()
        }
        binding.txt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                update()
            }
        })
        binding.signature.addOnGestureListener(object : GestureOverlayView.OnGestureListener {
            override fun onGestureEnded(arg0: GestureOverlayView?, arg1: MotionEvent?) {
                enableScrolling(true)
                update()
            }

            override fun onGestureStarted(arg0: GestureOverlayView?, arg1: MotionEvent?) {
                enableScrolling(false)
                update()
            }

            override fun onGesture(arg0: GestureOverlayView?, arg1: MotionEvent?) {}
            override fun onGestureCancelled(arg0: GestureOverlayView?, arg1: MotionEvent?) {}
        })
    }

    private fun update() {
        name = binding.txt.text.toString().trim()
        points.clear()
        val gesture = binding.signature.gesture
        // Each stroke is preceded by a (-1, -1) separator, followed by its x/y values
        gesture?.strokes
            ?.forEach { stroke ->
                points.addAll(arrayOf(-1, -1))
                // GestureStroke.points interleaves x and y floats, so each value is rounded on its
                // own, e.g. (10.4, 20.6) becomes 10, 21.
                stroke.points
                    .forEach { pt ->
                        points.add(pt.roundToInt())
                    }
            }
        valueUpdated(name)
    }

    fun setCallbacks(callback: (Boolean) -> Unit) {
        enableScrolling = callback
    }

    override fun toQuestion(value: String): RedesignChecklistAnswer = super.toQuestion(value).apply {
        signature = points
    }

    companion object {

        /**
         * Reverses update's flattening by reading values in pairs, where a (-1, -1) pair closes
         * the current stroke. For example, [-1,-1,1,2,3,4,-1,-1,5,6] gives [[], [(1,2),(3,4)],
         * [(5,6)]], because the leading separator adds an empty stroke. The size - 1 bound skips a
         * trailing odd value.
         */
        fun convertPointsToStrokes(pts: List<Int>): List<List<Pair<Int,Int>>> {
            var stroke = ArrayList<Pair<Int, Int>>()
            val strokes = ArrayList<List<Pair<Int, Int>>>()
            val separator = Pair(-1, -1)
            var i = 0
            while (i < pts.size - 1) {
                val pt = Pair(pts[i++], pts[i++])
                if (pt == separator) {
                    strokes.add(stroke)
                    stroke = ArrayList()
                }
                else
                    stroke.add(pt)
            }
            if (stroke.isNotEmpty())
                strokes.add(stroke)
            return strokes
        }
    }

    override fun isFault(value: String) = false
}
