/*
 * Maps a JSON object with "id" and "email" keys onto one email entry; the address defaults to an
 * empty string.
 */
package com.norrirel.core.network.models.crm.contacts

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class EmailItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("email") val email: String? = "",
) : ModelResponse()
