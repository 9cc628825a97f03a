/*
 * Domain model that groups avatar sources (colors, emoji groups, main galleries, galleries,
 * gradients and icons), each list defaulting to empty when omitted at construction.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

data class AvatarsDataModel(
    val colors: List<ColorAvatarModel> = emptyList(),
    val emojiGroups: List<EmojiGroupsItemModel> = emptyList(),
    val mainGalleries: List<MainGalleriesModel> = emptyList(),
    val galleries: List<GalleriesAvatarsModel> = emptyList(),
    val gradients: List<GradientsAvatarsModel> = emptyList(),
    val icons: List<IconAvatarsModel> = emptyList()
): ModelDomain()
