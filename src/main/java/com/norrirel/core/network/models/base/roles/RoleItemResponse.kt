/*
 * Holds a role's id, title and type; all three are nullable and default to null.
 */
package com.norrirel.core.network.models.base.roles

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class RoleItemResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null
) : ModelResponse()
