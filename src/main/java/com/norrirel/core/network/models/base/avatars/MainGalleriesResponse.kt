/*
 * Gson model of a main gallery with its author's name and link and a list of main gallery items.
 * Every field is nullable, including the list.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class MainGalleriesResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("authorName")
    val authorName: String?,
    @SerializedName("authorLink")
    val authorLink: String?,
    @SerializedName("items")
    val items: List<MainGalleriesItemResponse>?
) : ModelResponse()
