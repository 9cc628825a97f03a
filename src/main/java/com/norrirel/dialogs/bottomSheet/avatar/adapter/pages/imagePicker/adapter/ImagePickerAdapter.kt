/*
 * Drives a picker grid. Position 0 hosts a live camera preview, position 1 is a gallery tile, and
 * every later position is a MediaStore image that Glide loads by its id. setData puts the two
 * fixed tiles in front of the images and hands the list to an AsyncListDiffer, which diffs it and
 * notifies this adapter. The selection lives in selectImageModel as a position-and-item pair.
 * Clicking an image redraws the old and new positions, and clicking either fixed tile clears the
 * selection.
 */
package com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.adapter

import android.content.ContentUris
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.norrirel.R
import com.norrirel.databinding.EfImagepickerItemImageBinding
import com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.helper.diff.SimpleDiffUtilCallBack
import com.norrirel.domain.usecase.base.avatar.ImageGalleryModel

class ImagePickerAdapter(
    var selectImageModel: Pair<Int, ImageGalleryModel>?,
    private val cameraView: PreviewView,
    private val onItemClickListener: (ImageGalleryModel) -> Unit,
    private val onBindCameraListener: () -> Unit,
    private val onTakePhotoListener: () -> Unit,
    private val onLoadPhotoListener: () -> Unit
) : RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder>() {

    /**
     * Created on first use, with this adapter as the target for its updates.
     * SimpleDiffUtilCallBack decides which items count as the same.
     */
    private val listDiffer: AsyncListDiffer<ImageGalleryModel> by lazy {
        AsyncListDiffer(this, SimpleDiffUtilCallBack())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            EfImagepickerItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding, cameraView)
    }

    override fun onBindViewHolder(
        viewHolder: ImageViewHolder,
        position: Int
    ) {
        // A position outside the differ's current list leaves the holder unbound.
        val item = getItem(position) ?: return

        // Types 0 and 1 are the fixed tiles added by setData. Any other type is treated as a
        // gallery image.
        when (item.type) {
            0 -> {
                viewHolder.binding.imageView.visibility = View.INVISIBLE
                viewHolder.binding.viewAlpha.alpha = 0f
                viewHolder.binding.ivPlaceHolder.setImageResource(R.drawable.ic_camera)
                viewHolder.binding.ivPlaceHolder.visibility = View.VISIBLE

                viewHolder.binding.layoutCamera.visibility = View.VISIBLE

                // Every holder shares one PreviewView, and a View can have only one parent. It is
                // detached from its previous holder first, otherwise addView throws
                // IllegalStateException.
                if (viewHolder.cameraView.parent != null) {
                    (viewHolder.cameraView.parent as ViewGroup).removeView(viewHolder.cameraView)
                }

                viewHolder.binding.layoutCamera.addView(viewHolder.cameraView)

                viewHolder.cameraView.setOnClickListener { _ ->
                    onTakePhotoListener()
                    // notifyItemChanged runs before the reset, so it still has the old position.
                    // That image is redrawn without its highlight.
                    selectImageModel?.let {
                        notifyItemChanged(it.first)
                        selectImageModel = null
                    }
                }

                // Runs on every bind of the camera tile, including rebinds.
                onBindCameraListener()
            }
            1 -> {
                viewHolder.binding.imageView.visibility = View.INVISIBLE
                viewHolder.binding.viewAlpha.alpha = 0f
                viewHolder.binding.ivPlaceHolder.setImageResource(R.drawable.ic_image)
                viewHolder.binding.ivPlaceHolder.visibility = View.VISIBLE

                viewHolder.binding.layoutCamera.visibility = View.GONE
                // Holders are recycled, so a holder that previously showed the camera must drop
                // the shared preview here.
                viewHolder.binding.layoutCamera.removeAllViews()

                viewHolder.itemView.setOnClickListener {
                    onLoadPhotoListener()
                    selectImageModel?.let {
                        notifyItemChanged(it.first)
                        selectImageModel = null
                    }
                }
            }
            else -> {
                viewHolder.binding.imageView.visibility = View.VISIBLE
                viewHolder.binding.layoutCamera.visibility = View.GONE
                viewHolder.binding.layoutCamera.removeAllViews()

                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    item.id
                )

                Glide.with(viewHolder.itemView.context)
                    .load(uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.binding.imageView)

                // The dimming here and the foreground below both come from the stored position.
                // For example, with position 5 selected, binding 5 gives alpha 0.5 and the
                // selected drawable, while every other image gets 0 and no foreground.
                viewHolder.binding.viewAlpha.alpha = if (selectImageModel?.first == position) 0.5f else 0f
                viewHolder.itemView.setOnClickListener {
                    // The position is read at click time rather than captured at bind time.
                    // NO_POSITION means the holder no longer maps to an item, so the click is
                    // ignored.
                    val currentPosition = viewHolder.bindingAdapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The order is: redraw the old selection, report the item, store the new pair,
                    // redraw the new position. Clicking the selected image again keeps it
                    // selected.
                    selectImageModel?.let { selectImageModelNotNull ->
                        notifyItemChanged(selectImageModelNotNull.first)
                    }
                    onItemClickListener(item)
                    selectImageModel = Pair(currentPosition, item)
                    notifyItemChanged(currentPosition)
                }

                viewHolder.binding.squareFrameLayout.foreground = if (selectImageModel?.first == position) {
                    ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_selected_image_picker)
                } else {
                    null
                }
                viewHolder.binding.ivPlaceHolder.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemCount(): Int = listDiffer.currentList.size

    fun setData(images: List<ImageGalleryModel>){
        // The camera tile and the gallery tile always come first
        val checkedList = mutableListOf<ImageGalleryModel>()
        // A new list is built on every call. An empty images argument still produces two items,
        // the camera tile and the gallery tile.
        checkedList.add(
            ImageGalleryModel(
                id = -1L,
                type = 0,
                name = "",
                path = ""
            )
        )
        checkedList.add(
            ImageGalleryModel(
                id = -1L,
                type = 1,
                name = "",
                path = ""
            )
        )
        checkedList.addAll(images)

        // getItemCount and getItem read currentList, which changes only once the differ applies
        // this submission.
        listDiffer.submitList(checkedList)
    }

    private fun getItem(position: Int): ImageGalleryModel? {
        // getOrNull returns null for an out-of-range position instead of throwing.
        return listDiffer.currentList.getOrNull(position)
    }

    /**
     * The holder keeps a reference to the shared camera view so the type 0 branch can move it into
     * this holder's layout.
     */
    class ImageViewHolder(
        val binding: EfImagepickerItemImageBinding,
        val cameraView: PreviewView
    ) : RecyclerView.ViewHolder(binding.root)


}
