/*
 * Wraps a team listing as a required success flag plus a list of MemberResponse entries.
 */
package com.norrirel.core.network.models.base.team

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class TeamWorkspaceResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("team") val team: List<MemberResponse> = emptyList()
) : ModelResponse()
