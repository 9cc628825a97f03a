/*
 * Pairs a success flag with a list of WorkspaceItemResponse; an absent list key leaves the list
 * empty rather than null.
 */
package com.norrirel.core.network.models.workspace

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class WorkspacesResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("workspaces")
    val workspaces: List<WorkspaceItemResponse>? = emptyList()
) : ModelResponse()
