/*
 * Models one funnel as Gson reads it from JSON: id, name, color, currency, deal count and summed
 * deal amount, avatar, and access settings (default permission, teams, privacy flag and edit
 * right). The other responses in this package nest it, either singly or in lists.
 */
package com.norrirel.core.network.models.crm.funnel

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse
import com.norrirel.core.network.models.task.project.AccessPermissionTeamResponse

/**
 * All fields are nullable; only name defaults to an empty string, and the rest default to null.
 */
data class FunnelItemResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("currencyId")
    val currencyId: Int? = null,
    @SerializedName("dealsCount")
    val dealsCount: Long? = null,
    @SerializedName("dealsAmount")
    val dealsAmount: Float? = null,

    @SerializedName("avatar")
    val avatar: AvatarObjectBaseResponse? = null,

    @SerializedName("defaultPermission")
    val defaultPermission: String? = null,

    @SerializedName("teams")
    val teams: List<AccessPermissionTeamResponse>? = null,

    @SerializedName("isPrivate")
    val isPrivate: Boolean? = null,

    @SerializedName("canEdit")
    val canEdit: Boolean? = null,
    ) : ModelResponse()
