/*
 * Gson maps one project record, which is reused inside the single-project, search and portfolio
 * hierarchy replies; avatar and teams are parsed by their own nested models.
 */
package com.norrirel.core.network.models.task.project

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse

data class ProjectItemResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("avatar") val avatar: AvatarObjectBaseResponse? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("creatorId") val creatorId: String? = "",
    @SerializedName("workspaceId") val workspaceId: Long? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("isPrivate") val isPrivate: Boolean? = null,
    @SerializedName("isFavourite") val isFavourite: Boolean? = null,
    @SerializedName("canEdit") val canEdit: Boolean? = null,
    @SerializedName("team") val team: List<String>? = null,
    @SerializedName("teams") val teams: List<AccessPermissionTeamResponse>? = null,
    @SerializedName("defaultPermission") val defaultPermission: String? = ""
) : ModelResponse()
