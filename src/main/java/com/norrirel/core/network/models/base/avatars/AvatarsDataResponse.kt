/*
 * Gathers avatar choices from JSON as lists of colors, emoji groups, galleries, gradients and
 * icons, which AvatarsResponse carries as its data.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Every list defaults to empty, so a key missing from the JSON yields an empty list rather than
 * null.
 */
data class AvatarsDataResponse(
    @SerializedName("colors")
    val colors: List<ColorAvatarItemResponse> = emptyList(),
    @SerializedName("emojiGroups")
    val emojiGroups: List<EmojiGroupsItemResponse> = emptyList(),
    @SerializedName("mainGalleries")
    val mainGalleries: List<MainGalleriesResponse> = emptyList(),
    @SerializedName("galleries")
    val galleries: List<GalleriesAvatarsResponse> = emptyList(),
    @SerializedName("gradients")
    val gradients: List<GradientsAvatarsResponse> = emptyList(),
    @SerializedName("icons")
    val icons: List<IconAvatarsResponse> = emptyList()
) : ModelResponse()
