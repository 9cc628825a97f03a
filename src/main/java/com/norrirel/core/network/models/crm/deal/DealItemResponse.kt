/*
 * Gson model for one full deal record, holding status, assignees, title, amount and win status
 * along with linked organizations, contacts, numeric tag ids and custom-field maps; every field is
 * nullable.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.team.MemberResponse
import com.norrirel.core.network.models.crm.contacts.ContactItemResponse
import com.norrirel.core.network.models.crm.organization.OrganizationItemResponse

/**
 * Since description has no default, callers building this in code must pass it, and the other
 * defaults do not keep a field non-null when the JSON sends that key as null.
 */
data class DealItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("statusId") val statusId: String? = "",
    @SerializedName("assignees") val assignees: List<MemberResponse>? = emptyList(),
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String?,
    @SerializedName("winStatus") val winStatus: String? = null,
    @SerializedName("amount") val amount: Float? = 0f,
    @SerializedName("updatedAt") val updatedAt: Long? = null,
    @SerializedName("organizations") val organizations: List<OrganizationItemResponse>? = null,
    @SerializedName("contacts") val contacts: List<ContactItemResponse>? = null,
    @SerializedName("tags") val tags: List<Long>? = null,
    @SerializedName("customFields") val customFields: List<HashMap<String, Any>>? = null
) : ModelResponse()
