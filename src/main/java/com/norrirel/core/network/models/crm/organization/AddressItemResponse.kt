/*
 * Models a single address entry read from the JSON keys "id" and "address".
 */
package com.norrirel.core.network.models.crm.organization

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Only id may be null; address defaults to an empty string.
 */
data class AddressItemResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("address")
    val address: String = ""
) : ModelResponse()
