/*
 * Gson model of a contact list reply, with success defaulting to false and data defaulting to an
 * empty list.
 */
package com.norrirel.core.network.models.crm.contacts

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ContactsResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("data")
    val data: List<ContactItemResponse>? = listOf()
) : ModelResponse()
