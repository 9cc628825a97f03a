/*
 * Wraps a single TagItemResponse under the "tag" key together with a "success" flag.
 */
package com.norrirel.core.network.models.task.tags

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Unlike the fields of TagItemResponse, both properties are non-nullable and have no defaults.
 */
data class TagResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("tag")
    val tag: TagItemResponse
) : ModelResponse()
