/*
 * Binds a DiffIconBlockComponent row to one avatar image and reports taps through onClickListener.
 * onBindViewHolder resolves the image URL from the concrete type of item.data, passes it to
 * ViewHolder.bind for loading with Glide, and attaches the click handler. The handler is set on
 * each bind, so a recycled view reports the item it currently shows.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.test.knowledgebase.editor.model.DiffAvatarBaseItem
import com.test.knowledgebase.editor.model.DiffIconBlockComponent
import com.norrirel.databinding.ItemIconAvatarDelegateBinding
import com.norrirel.domain.models.base.avatar.AvatarBaseModel
import com.norrirel.domain.models.base.avatar.EmojiItemModel
import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.models.base.avatar.MainGalleriesItemModel

class IconItemAvatarAdapterDelegate(
    var onClickListener: (item: AvatarBaseModel) -> Unit
): AbsListItemAdapterDelegate<DiffIconBlockComponent, DiffAvatarBaseItem, IconItemAvatarAdapterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: DiffAvatarBaseItem,
        items: MutableList<DiffAvatarBaseItem>,
        position: Int
    ): Boolean {
        return item is DiffIconBlockComponent
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemIconAvatarDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(
        item: DiffIconBlockComponent,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        val data = item.data
        // EmojiItemModel, IconAvatarsModel and MainGalleriesItemModel supply urlOriginal; any
        // other AvatarBaseModel yields an empty string, which still goes to Glide.
        val image = when(data) {
            is EmojiItemModel -> {
                data.urlOriginal
            }
            is IconAvatarsModel -> {
                data.urlOriginal
            }
            is MainGalleriesItemModel -> {
                data.urlOriginal
            }
            else -> {
                ""
            }
        }

        holder.bind(image)

        holder.itemView.setOnClickListener {
            // The whole AvatarBaseModel is passed on, not the URL, so the listener can tell which
            // kind of avatar was chosen.
            onClickListener.invoke(item.data)
        }
    }

    inner class ViewHolder(
        val binding: ItemIconAvatarDelegateBinding,
        val onClickListener: (item: AvatarBaseModel) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(image: String?) {
            // centerCrop fills the image view and trims the overflow, and DiskCacheStrategy.ALL
            // lets rebound rows reuse cached images.
            Glide.with(binding.root.context)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(binding.imageView)
        }
    }
}
