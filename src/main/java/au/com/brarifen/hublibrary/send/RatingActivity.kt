/*
 * Collects a rating from 1 to 5 and an optional comment for a stop, then passes through
 * SignaturePad before handing the result back. Callers build the launch intent with getIntent, and
 * onCreate reads the stop id and message from it. Each of the five buttons sets rating and swaps
 * the button images. Submit goes on only once a rating is chosen, launching SignaturePad with the
 * same stop id and message. When that returns RESULT_OK, its result intent gets the rating and
 * comment added and is returned to the caller, which reads them with getRating and getComment.
 */
package au.com.brarifen.hublibrary.send

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActRatingBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class RatingActivity : HubActivity() {

    private lateinit var binding: ActRatingBinding

    /**
     * Zero means no rating has been chosen yet, and submit stays blocked until a button sets it to
     * a value from 1 to 5.
     */
    private var rating = 0
    private var msg: String? = null
    /**
     * Stays -1 when the launching intent lacks the extra, because that is the getLongExtra
     * default.
     */
    private var stopId = 0L

    public override suspend fun receiveEvent(intent: Intent?) {}

    override fun onResume() {
        super.onResume()

        // Row height is a sixth of the screen width
        val layout = binding.linearLayout
        val layoutParams = layout.layoutParams
        val display = Point().apply { windowManager.defaultDisplay.getSize(this) }
        // For example, on a display 1080 pixels wide the row is set to 180 pixels high.
        layoutParams.height = display.x / 6
        layout.requestLayout()
    }

    public override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActRatingBinding.inflate(layoutInflater).also {
            setContentView(it.root)

            intent?.also { localIntent ->
                stopId = localIntent.getLongExtra(STOP_ID, -1L)
                msg = localIntent.getStringExtra(MSG)

                it.btn1.onClick { setRatingButtonImages(1) }
                it.btn2.onClick { setRatingButtonImages(2) }
                it.btn3.onClick { setRatingButtonImages(3) }
                it.btn4.onClick { setRatingButtonImages(4) }
                it.btn5.onClick { setRatingButtonImages(5) }
                it.btnSubmit.onClick { view -> ratingActivityBtnSubmit(view) }
            } ?: run {
                // Without a launching intent no button listeners are attached and the activity
                // closes, although the binding has already been assigned.
                Toast.makeText(this, "No intent given", Toast.LENGTH_SHORT).show()
                finish()
                return@also
            }
        }
    }

    private fun ratingActivityBtnSubmit(view: View) {
        // The request code 0 is not checked when the result arrives; only resultCode is used.
        if (rating > 0) startActivityForResult(SignaturePad.getIntent(this, stopId, msg), 0)
        else showSnackbar(view, "You must select a rating", Snackbar.LENGTH_SHORT)
    }

    /**
     * Only the button matching newRating shows its yes image and the other four show their no
     * image, so picking 3 after 5 turns button 5 back to no_5.
     */
    private fun setRatingButtonImages(newRating: Int) {
        rating = newRating
        with (binding) {
            btn1.setImageResource(if (rating == 1) R.drawable.yes_1 else R.drawable.no_1)
            btn2.setImageResource(if (rating == 2) R.drawable.yes_2 else R.drawable.no_2)
            btn3.setImageResource(if (rating == 3) R.drawable.yes_3 else R.drawable.no_3)
            btn4.setImageResource(if (rating == 4) R.drawable.yes_4 else R.drawable.no_4)
            btn5.setImageResource(if (rating == 5) R.drawable.yes_5 else R.drawable.no_5)
        }
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                val comment = binding.editText.text.toString()
                // Starts from SignaturePad's returned intent when there is one, so its extras go
                // back along with the rating and comment; any result other than RESULT_OK leaves
                // this screen open.
                val intent = data ?: Intent()
                intent.putExtra(RATING, rating)
                intent.putExtra(COMMENT, comment)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    @get:StringRes
    override val titleResource: Int
        get() = R.string.title_delivery_rating

    companion object {
        private const val STOP_ID = "stop_id"
        private const val RATING = "rating"
        private const val COMMENT = "comment"
        private const val MSG = "msg"

        fun getIntent(context: Context, stopId: Long, msg: String? = null): Intent {
            return Intent(context, RatingActivity::class.java).apply {
                putExtra(STOP_ID, stopId)
                putExtra(MSG, msg)
            }
        }

        fun getComment(data: Intent): String {
            // A missing comment comes back as an empty string, while getRating gives -1 when there
            // is no rating extra.
            return data.getStringExtra(COMMENT) ?: ""
        }

        fun getRating(data: Intent): Int {
            return data.getIntExtra(RATING, -1)
        }
    }
}
