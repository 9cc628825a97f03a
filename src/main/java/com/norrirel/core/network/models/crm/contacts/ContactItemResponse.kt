/*
 * Gson model of one CRM contact as the server sends it. It carries name parts, an avatar, lists of
 * phones, emails and organizations, and creation and update times as Long values. Every field
 * defaults to null, so missing lists read as null, not empty. CreateContactTransaction maps this
 * model to an entity and reads its id and organizations to write organization link rows.
 */
package com.norrirel.core.network.models.crm.contacts

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse
import com.norrirel.core.network.models.crm.organization.OrganizationItemResponse

data class ContactItemResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("middleName")
    val middleName: String? = null,
    @SerializedName("avatar")
    val avatar: AvatarObjectBaseResponse? = null,
    @SerializedName("phones")
    val phones: List<PhoneItemResponse>? = null,
    @SerializedName("emails")
    val emails: List<EmailItemResponse>? = null,
    @SerializedName("organizations")
    val organizations: List<OrganizationItemResponse>? = null,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("updatedAt")
    val updatedAt: Long? = null,
) : ModelResponse()
