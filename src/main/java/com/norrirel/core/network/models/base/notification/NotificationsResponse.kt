/*
 * Gson model of a notifications reply, with a success flag that defaults to false and a nullable
 * list of notifications.
 */
package com.norrirel.core.network.models.base.notification

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class NotificationsResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("notifications")
    val notifications: List<NotificationItemResponse>? = null
) : ModelResponse()
