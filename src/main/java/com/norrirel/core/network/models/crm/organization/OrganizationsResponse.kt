/*
 * Carries a list of organizations under the JSON key "data", plus a success flag.
 */
package com.norrirel.core.network.models.crm.organization

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * With no arguments, success is false and data is an empty list rather than null.
 */
data class OrganizationsResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("data")
    val data: List<OrganizationItemResponse> = listOf()
) : ModelResponse()
