/*
 * Gson model that wraps a single contact with a success flag defaulting to false. The contact
 * itself may be null.
 */
package com.norrirel.core.network.models.crm.contacts

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ContactResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("contact")
    val contact: ContactItemResponse? = null
) : ModelResponse()
