/*
 * Gson maps one access entry of type, id and permission strings, and items nests entries of this
 * same type, so the data can form a tree of any depth.
 */
package com.norrirel.core.network.models.task.project

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class AccessPermissionTeamResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("permission") val permission: String? = null,
    @SerializedName("items") val items: List<AccessPermissionTeamResponse>? = null,
) : ModelResponse()
