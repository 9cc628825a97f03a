/*
 * Describes one custom field as Gson reads it from JSON, along with its parent reference, its
 * selectable options and a free-form config map.
 */
package com.norrirel.core.network.models.base.customFields

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Any JSON key that is absent leaves its property null.
 */
data class CustomFieldItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("parent") val parent: CustomFieldParentResponse? = null,
    @SerializedName("options") val options: List<OptionFieldItemResponse>? = null,
    @SerializedName("config") val config: Map<String, Any>? = null
): ModelResponse()
