/*
 * Models one team member: identity and profile strings, a nested AvailableServicesResponse of
 * service flags, an owner flag and a numeric roleId.
 */
package com.norrirel.core.network.models.base.team

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Every parameter has a default, so a key missing from the JSON falls back to an empty string,
 * false or null.
 */
data class MemberResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("logo") val logo: String? = "",
    @SerializedName("last_name") val last_name: String? = "",
    @SerializedName("first_name") val first_name: String? = "",
    @SerializedName("middle_name") val middle_name: String? = "",
    @SerializedName("position") val position: String? = "",
    @SerializedName("about") val about: String? = "",
    @SerializedName("availableServices") val availableServices: AvailableServicesResponse? = null,
    @SerializedName("isOwner") val isOwner: Boolean? = false,
    @SerializedName("roleId") val roleId: Int? = null,
) : ModelResponse()
