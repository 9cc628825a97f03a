/*
 * Describes one organization read from JSON: its name, avatar, responsible id, timestamps, and
 * lists of addresses, emails, phones and contacts. The single-organization reply and the
 * organization list reply in this package both carry it.
 */
package com.norrirel.core.network.models.crm.organization

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse
import com.norrirel.core.network.models.crm.contacts.ContactItemResponse
import com.norrirel.core.network.models.crm.contacts.EmailItemResponse
import com.norrirel.core.network.models.crm.contacts.PhoneItemResponse

/**
 * Every parameter has a default, so a call with no arguments gives an empty name and empty lists,
 * with id, avatar, responsibleId and both timestamps null.
 */
data class OrganizationItemResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("avatar")
    val avatar: AvatarObjectBaseResponse? = null,
    @SerializedName("addresses")
    val addresses: List<AddressItemResponse> = listOf(),
    @SerializedName("emails")
    val emails: List<EmailItemResponse> = listOf(),
    @SerializedName("phones")
    val phones: List<PhoneItemResponse> = listOf(),
    @SerializedName("contacts")
    val contacts: List<ContactItemResponse> = listOf(),
    @SerializedName("responsibleId")
    val responsibleId: String? = null,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("updatedAt")
    val updatedAt: Long? = null,
) : ModelResponse()
