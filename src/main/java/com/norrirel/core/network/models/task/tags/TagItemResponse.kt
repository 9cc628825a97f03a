/*
 * Carries one tag's id, title and color as read from JSON by Gson.
 */
package com.norrirel.core.network.models.task.tags

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * All three fields are nullable with null defaults, so a partial tag object still parses.
 */
data class TagItemResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("color")
    val color: String? = null
) : ModelResponse()
