/*
 * Gson model of a team, with an Int id, a title, a color string and an Int privacy type, all
 * defaulting to null.
 */
package com.norrirel.core.network.models.base.teams

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class TeamsItemResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("privacyType")
    val privacyType: Int? = null
) : ModelResponse()
