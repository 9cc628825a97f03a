/*
 * Gson model for a compact deal that adds funnelId but leaves out the linked organizations,
 * contacts, tags and custom fields of the full item.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.team.MemberResponse

/**
 * description and updatedAt have no defaults, so code that builds this directly must supply both.
 */
data class DealShortItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("statusId") val statusId: String? = "",
    @SerializedName("funnelId") val funnelId: String? = "",
    @SerializedName("assignees") val assignees: List<MemberResponse>? = emptyList(),
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String?,
    @SerializedName("amount") val amount: Float? = 0f,
    @SerializedName("winStatus") val winStatus: String? = "",
    @SerializedName("updatedAt") val updatedAt: Long?
) : ModelResponse()
