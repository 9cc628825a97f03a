/*
 * Gson model of one notification. id defaults to an empty string and the other fields default to
 * null. body and breadcrumbs are typed Any, so Gson fills them with generic maps, lists or
 * primitives.
 */
package com.norrirel.core.network.models.base.notification

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class NotificationItemResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("body")
    val body: Any? = null,
    @SerializedName("breadcrumbs")
    val breadcrumbs: Any? = null,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("isRead")
    val isRead: Boolean? = null,
    @SerializedName("workspaceId")
    val workspaceId: Long? = null
) : ModelResponse()
