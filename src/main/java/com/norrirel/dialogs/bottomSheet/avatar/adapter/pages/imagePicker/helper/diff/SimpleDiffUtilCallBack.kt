package com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.helper.diff

import androidx.recyclerview.widget.DiffUtil
import com.norrirel.domain.usecase.base.avatar.ImageGalleryModel

/**
 * Gallery entries are the same item when their id and tile type match.
 */
class SimpleDiffUtilCallBack : DiffUtil.ItemCallback<ImageGalleryModel>() {
    override fun areItemsTheSame(oldItem: ImageGalleryModel, newItem: ImageGalleryModel): Boolean =
        oldItem.id == newItem.id && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: ImageGalleryModel, newItem: ImageGalleryModel): Boolean =
        oldItem == newItem
}
