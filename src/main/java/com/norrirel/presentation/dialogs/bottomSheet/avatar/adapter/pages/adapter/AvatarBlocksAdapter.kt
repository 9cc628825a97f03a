/*
 * RecyclerView adapter that renders a mixed list of DiffAvatarBaseItem entries through five
 * adapter delegates. Each delegate handles its own item kind and forwards taps to one of the three
 * constructor callbacks. AsyncListDifferDelegationAdapter diffs list updates off the main thread
 * using DIFF_CALLBACK.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.test.knowledgebase.editor.model.DiffAvatarBaseItem
import com.norrirel.domain.models.base.avatar.AvatarBaseModel
import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.domain.models.base.avatar.CoverBaseModel
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate.ColorsAdapterDelegate
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate.GalleryAdapterDelegate
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate.IconItemAvatarAdapterDelegate
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate.IconsAndEmojiAdapterDelegate
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate.TitleItemAvatarDelegate

class AvatarBlocksAdapter(
    onClickListener: (AvatarBaseModel) -> Unit,
    onSelectColorListener: (ColorAvatarModel?) -> Unit,
    onSelectGalleryListener: (CoverBaseModel) -> Unit,
) : AsyncListDifferDelegationAdapter<DiffAvatarBaseItem>(DIFF_CALLBACK) {
    init {
        // Delegates get view types in the order they are added, and the first one whose item check
        // matches renders the item. The title delegate takes no callback, and both icon delegates
        // share onClickListener.
        delegatesManager
            .addDelegate(TitleItemAvatarDelegate())
            .addDelegate(IconItemAvatarAdapterDelegate(onClickListener))
            .addDelegate(IconsAndEmojiAdapterDelegate(onClickListener))
            .addDelegate(ColorsAdapterDelegate(onSelectColorListener))
            .addDelegate(GalleryAdapterDelegate(onSelectGalleryListener))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DiffAvatarBaseItem>() {
            override fun areItemsTheSame(
                oldItem: DiffAvatarBaseItem,
                newItem: DiffAvatarBaseItem,
            ): Boolean {
                // itemId decides identity, so a changed id is seen as a removal plus an insertion
                // rather than an update.
                return oldItem.itemId() == newItem.itemId()
            }

            override fun areContentsTheSame(
                oldItem: DiffAvatarBaseItem,
                newItem: DiffAvatarBaseItem,
            ): Boolean {
                // Items with the same id are redrawn only when itemHash differs, so a change that
                // itemHash does not reflect leaves the old row on screen.
                return oldItem.itemHash() == newItem.itemHash()
            }
        }
    }
}
