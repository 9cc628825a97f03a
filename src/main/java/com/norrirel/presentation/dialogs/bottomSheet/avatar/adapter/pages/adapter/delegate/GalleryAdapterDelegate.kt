/*
 * Binds a DiffGalleryBlockComponent row to a single cover image with a selectable highlight. bind
 * picks the image URL from the cover's concrete type, loads it into ivGallery with Glide, and
 * wires a tap that reports the cover through onSelectGalleryListener and sets item.isSelected. The
 * highlight is drawn from item.isSelected on each bind, so the selected state lives in the item,
 * not in the view.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.test.knowledgebase.editor.model.DiffAvatarBaseItem
import com.test.knowledgebase.editor.model.DiffGalleryBlockComponent
import com.norrirel.R
import com.norrirel.databinding.ItemCoverGalleryBinding
import com.norrirel.domain.models.base.avatar.CoverBaseModel
import com.norrirel.domain.models.base.avatar.GalleriesItemModel
import com.norrirel.domain.models.base.avatar.GradientsAvatarsModel

class GalleryAdapterDelegate(
    val onSelectGalleryListener: (item: CoverBaseModel) -> Unit
): AbsListItemAdapterDelegate<DiffGalleryBlockComponent, DiffAvatarBaseItem, GalleryAdapterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: DiffAvatarBaseItem,
        items: MutableList<DiffAvatarBaseItem>,
        position: Int
    ): Boolean {
        return item is DiffGalleryBlockComponent
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemCoverGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: DiffGalleryBlockComponent,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    inner class ViewHolder(
        val binding: ItemCoverGalleryBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DiffGalleryBlockComponent) {
            val data = item.cover

            // Only GalleriesItemModel and GradientsAvatarsModel yield a URL, their urlOriginal;
            // any other cover type gives null, which is passed to Glide as is.
            val image = when(data) {
                is GalleriesItemModel -> {
                    data.id
                    data.urlOriginal
                }
                is GradientsAvatarsModel -> {
                    data.id
                    data.urlOriginal
                }
                else -> {
                    null
                }
            }

            // DiskCacheStrategy.ALL keeps both the fetched and the transformed image on disk, so
            // rebinding the same cover avoids another download.
            Glide.with(binding.root.context)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivGallery)

            // The tap sets isSelected on this item only and highlights this row at once, without
            // waiting for a rebind.
            itemView.setOnClickListener {
                onSelectGalleryListener.invoke(data)
                item.isSelected = true

                setupActive(true)
            }
            // Applied on every bind so a recycled view drops the highlight of the item it showed
            // before.
            setupActive(item.isSelected)
        }

        private fun setupActive(isActive: Boolean) {
            if (isActive) {
                binding.rlLayout.background = ContextCompat.getDrawable(itemView.context,
                    R.drawable.active_selected_cover
                )
            } else {
                binding.rlLayout.background = null
            }
        }
    }
}
