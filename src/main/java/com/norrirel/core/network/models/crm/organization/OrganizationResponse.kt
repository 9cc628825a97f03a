/*
 * Wraps a single OrganizationItemResponse with a success flag, for replies about one organization.
 */
package com.norrirel.core.network.models.crm.organization

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * success defaults to false but stays nullable.
 */
data class OrganizationResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("organization")
    val organization: OrganizationItemResponse? = null
) : ModelResponse()
