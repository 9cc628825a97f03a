/*
 * Holds one breadcrumb entry as Gson parses it: a nullable id, and a name that defaults to empty.
 */
package com.norrirel.core.network.models.knowledgebase

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class BreadcrumbItemResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = "",
) : ModelResponse()
