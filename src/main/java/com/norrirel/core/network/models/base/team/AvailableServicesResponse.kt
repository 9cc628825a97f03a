/*
 * Carries a set of per-member service flags, each a nullable Boolean.
 */
package com.norrirel.core.network.models.base.team

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Every flag defaults to false, so a key missing from the JSON reads as false instead of null.
 */
data class AvailableServicesResponse(
    @SerializedName("taskManager") val taskManager: Boolean? = false,
    @SerializedName("knowledgeBase") val knowledgeBase: Boolean? = false,
    @SerializedName("crm") val crm: Boolean? = false,
    @SerializedName("users") val users: Boolean? = false,
    @SerializedName("analytics") val analytics: Boolean? = false,
) : ModelResponse()
