/*
 * Models one workspace as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName and the class extending ModelResponse. WorkspaceResponse and WorkspacesResponse
 * wrap this type singly or in a list.
 */
package com.norrirel.core.network.models.workspace

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse
import com.norrirel.core.network.models.base.roles.RoleItemResponse
import com.norrirel.core.network.models.base.teams.TeamsItemResponse
import com.norrirel.core.network.models.task.tags.TagItemResponse

/**
 * Every property is nullable and has a default, so Kotlin gives the class a no-argument
 * constructor. Gson can then keep the default when a key is absent, but an explicit JSON null
 * still sets null, so callers must handle both empty and null values.
 */
data class WorkspaceItemResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("avatar")
    val avatar: AvatarObjectBaseResponse? = null,
    @SerializedName("creatorId")
    val creatorId: String? = "",
    @SerializedName("meIsAdmin")
    val meIsAdmin: Boolean? = false,
    @SerializedName("paid")
    val paid: Boolean? = false,
    @SerializedName("maxUserCount")
    val maxUserCount: Long? = null,
    @SerializedName("maxProjectCount")
    val maxProjectCount: Long? = null,
    @SerializedName("team")
    val team: List<String>? = emptyList(),
    @SerializedName("teams")
    val teams: List<TeamsItemResponse>? = emptyList(),
    @SerializedName("tags")
    val tags: List<TagItemResponse>? = emptyList(),
    @SerializedName("roles")
    val roles: List<RoleItemResponse>? = emptyList(),
    @SerializedName("tariffId")
    val tariffId: String? = "",
    @SerializedName("isTrial")
    val isTrial: Boolean? = false,
    @SerializedName("invitationCode")
    val invitationCode: String? = "",
) : ModelResponse()
