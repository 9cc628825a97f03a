/*
 * Holds the reference that a custom field keeps to its parent, which Gson reads from the nested
 * "parent" object.
 */
package com.norrirel.core.network.models.base.customFields

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class CustomFieldParentResponse(
    @SerializedName("service") val service: String? = null,
    @SerializedName("entity") val entity: String? = null,
    @SerializedName("id") val id: String? = null,
): ModelResponse()
