/*
 * Fills one photo cell from a PhotoEntity, showing its thumbnail and routing touch callbacks to
 * the click handler.
 */
package au.com.brarifen.hubcamera.adapter

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.hubcamera.database.PhotoEntity
import au.com.brarifen.hubcamera.databinding.VwPhotoBinding
import au.com.brarifen.hubcamera.util.Util

class PhotoViewHolder(private val binding: VwPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(entity: PhotoEntity, onClick: (photo: PhotoEntity) -> Unit) {
        binding.vwPhotoIv.context ?: return

        // Only a non-empty thumb is parsed as a URI; otherwise the view's image is cleared.
        if (entity.thumb.isNotEmpty()) {
            binding.vwPhotoIv.setImageURI(Uri.parse(entity.thumb))
        } else {
            binding.vwPhotoIv.setImageDrawable(null)
        }

        // Both callbacks passed to Util.getGestureDetector call onClick with the same entity, so
        // either one has the same effect.
        binding.vwPhotoIv.setGestureDetector(Util.getGestureDetector(binding.vwPhotoIv.context, {
            onClick(entity)
        }) {
            onClick(entity)
        })
    }
}
