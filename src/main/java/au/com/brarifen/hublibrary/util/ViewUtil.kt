package au.com.brarifen.hublibrary.util

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

/**
 * Utilities to help with view-related tasks
 */
object ViewUtil {
    /**
     * Creates a search query listener that passes each changed, non-null query text to the callback
     */
    fun searchListener(callback: (String) -> Unit): SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        // Returning false lets the SearchView run its default submit action.
        override fun onQueryTextSubmit(query: String?) = false

        override fun onQueryTextChange(newText: String?): Boolean {
            if (newText != null) {
                callback.invoke(newText)
            }

            // Returning false keeps the SearchView's default behaviour, such as showing
            // suggestions.
            return false
        }
    }

    /**
     * Sets tint color
     */
    fun ImageView.setImageColorFilter(c: Context, @ColorRes color: Int) {
        val drawable = drawable

        // An ImageView with no drawable is left untouched.
        if (drawable != null) {
            // mutate gives this view its own drawable state, so the filter doesn't tint other
            // views sharing it.
            drawable.mutate()
            drawable.setColorFilter(ContextCompat.getColor(c, color), PorterDuff.Mode.SRC_ATOP)
        }
    }

    // Static form for callers that write ViewUtil.setImageColorFilter(imageView, context, colour).
    @JvmName("setImageColorFilterStatic")
    fun setImageColorFilter(iv: ImageView, c: Context, @ColorRes color: Int) = iv.setImageColorFilter(c, color)
}
