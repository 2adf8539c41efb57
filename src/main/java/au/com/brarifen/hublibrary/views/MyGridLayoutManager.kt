package au.com.brarifen.hublibrary.views

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid layout of the job lists: one column in portrait, two in landscape (callers pass the count).
 */
class MyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
