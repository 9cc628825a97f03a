/*
 * Gson model of one color avatar option. It holds an id and a name, plus the background and text
 * colors as hex strings, and every field is nullable.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ColorAvatarItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("backgroundHex")
    val backgroundHex: String?,
    @SerializedName("textHex")
    val textHex: String?
) : ModelResponse()
