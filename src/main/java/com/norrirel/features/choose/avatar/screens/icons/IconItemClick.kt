/*
 * Click handler that reports an icon pick to onUpdateObjectAvatarListener by wrapping the captured
 * item's id and original URL in an ObjectTypeIconAvatarModel. The current avatar's objectColor
 * goes into the new params, so picking an icon keeps the color already chosen.
 */
package com.norrirel.features.choose.avatar.screens.icons

import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.models.base.avatar.ObjectTypeIconAvatarModel

internal class IconItemClick(
    val onUpdateObjectAvatarListener: (AvatarSaveParamsObjectModel) -> Unit,
    val item: IconAvatarsModel,
    val avatar: AvatarSaveParamsObjectModel,
) : Function1<IconAvatarsModel, Unit> {
    override fun invoke(clickedIcon: IconAvatarsModel): Unit {
        onUpdateObjectAvatarListener.invoke(
            AvatarSaveParamsObjectModel(
                ObjectTypeIconAvatarModel(
                    item.id,
                    item.urlOriginal
                ),
                avatar.objectColor
            )
        )
    }
}
