/*
 * Wraps one AddressItemResponse with a success flag, for a reply that carries a single address.
 */
package com.norrirel.core.network.models.crm.organization

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Both fields default to null, so an unset flag is null, not false as in the organization replies.
 */
data class AddressResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("address")
    val address: AddressItemResponse? = null
) : ModelResponse()
