/*
 * Binds paged PhotoEntity rows to photo cells. The diff callback lets PagingDataAdapter update
 * only the changed items, and each cell forwards clicks to onClick.
 */
package au.com.brarifen.hubcamera.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import au.com.brarifen.hubcamera.database.PhotoEntity
import au.com.brarifen.hubcamera.databinding.VwPhotoBinding
import au.com.brarifen.hubcamera.util.DiffObjectUtil

class PhotoAdapter(private val onClick: (photo: PhotoEntity) -> Unit) :
    PagingDataAdapter<PhotoEntity, PhotoViewHolder>(DiffObjectUtil.photoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PhotoViewHolder(VwPhotoBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // getItem returns null for placeholders, which PhotoViewModel enables, and those cells are
        // left unbound.
        getItem(position)?.let { photo ->
            holder.bindTo(photo, onClick)
        }
    }
}
