/*
 * Gson model of a named emoji group that holds its emoji list. Any missing field reads as null.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class EmojiGroupsItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("emojis")
    val emojis: List<EmojiItemResponse>?
) : ModelResponse()
