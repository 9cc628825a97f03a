/*
 * Describes one board as exchanged in JSON, with each property bound to its key through
 * @SerializedName. Column entries and team permission entries nest as lists of their own response
 * types.
 */
package com.norrirel.core.network.models.task.board

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.task.column.ColumnItemResponse
import com.norrirel.core.network.models.task.project.AccessPermissionTeamResponse

/**
 * Only id must be passed; every other property is nullable and has a default.
 */
data class BoardItemResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("projectId") val projectId: Long? = null,
    @SerializedName("ownerId") val ownerId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isPrivate") val isPrivate: Boolean? = false,
    @SerializedName("columns") val columns: List<ColumnItemResponse>? = arrayListOf(),
    @SerializedName("team") val team: List<String>? = arrayListOf(),
    @SerializedName("teams") val teams: List<AccessPermissionTeamResponse>? = null,
    @SerializedName("defaultPermission") val defaultPermission: String? = null
) : ModelResponse()
