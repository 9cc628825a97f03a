/*
 * Gson model of a link with its title, description, image and short form. Every field defaults to
 * null, so a model can be built with only the fields that are known.
 */
package com.norrirel.core.network.models.base.link

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class LinkItemResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("shortUrl")
    val shortUrl: String? = null
) : ModelResponse()
