/*
 * Click handler that reports a gallery pick to onUpdateObjectAvatarListener as a new
 * AvatarSaveParamsObjectModel built from the captured item's id and original URL. The color slot
 * is passed as null, so a gallery pick carries no color, unlike IconItemClick.
 */
package com.norrirel.features.choose.avatar.screens.icons

import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.MainGalleriesItemModel
import com.norrirel.domain.models.base.avatar.ObjectTypeGalleryAvatarModel

internal class GalleryItemClick(
    val onUpdateObjectAvatarListener: (AvatarSaveParamsObjectModel) -> Unit,
    val item: MainGalleriesItemModel,
) : Function1<MainGalleriesItemModel, Unit> {
    override fun invoke(clickedItem: MainGalleriesItemModel): Unit {
        onUpdateObjectAvatarListener.invoke(
            AvatarSaveParamsObjectModel(
                ObjectTypeGalleryAvatarModel(
                    item.id,
                    item.urlOriginal
                ),
                null
            )
        )
    }
}
