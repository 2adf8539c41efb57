package au.com.brarifen.hubcamera.util

import androidx.recyclerview.widget.DiffUtil
import au.com.brarifen.hubcamera.database.PhotoEntity

/**
 * Item callbacks for the photo strip: a photo is the same row when its id matches, and is redrawn
 * when its files change.
 */
object DiffObjectUtil {

    fun photoDiffCallback() = object : DiffUtil.ItemCallback<PhotoEntity>() {
        override fun areItemsTheSame(oldItem: PhotoEntity, newItem: PhotoEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PhotoEntity, newItem: PhotoEntity) = oldItem == newItem
    }
}
