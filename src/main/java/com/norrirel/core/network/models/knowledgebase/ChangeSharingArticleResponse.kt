/*
 * Reports the outcome of a sharing change as a success flag that defaults to false, plus the
 * resulting sharing state when it is returned.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ChangeSharingArticleResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("sharing") val sharing: SharingKnowledgeBaseResponse? = null,
) : ModelResponse()
