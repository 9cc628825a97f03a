/*
 * Describes sharing state as a key plus enabled and indexing flags; ChangeSharingArticleResponse
 * nests it, and every field is nullable with no default.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class SharingKnowledgeBaseResponse(
    @SerializedName("key") val key: String?,
    @SerializedName("isEnabled") val isEnabled: Boolean?,
    @SerializedName("isIndexing") val isIndexing: Boolean?,
) : ModelResponse()
