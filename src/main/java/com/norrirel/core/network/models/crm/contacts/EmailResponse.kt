/*
 * Wraps an email reply: a "success" flag and the nested email entry, both null unless the JSON
 * supplies them.
 */
package com.norrirel.core.network.models.crm.contacts

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class EmailResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("email") val email: EmailItemResponse? = null,
) : ModelResponse()
