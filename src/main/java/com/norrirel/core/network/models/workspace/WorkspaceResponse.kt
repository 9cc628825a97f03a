/*
 * Pairs a success flag with one WorkspaceItemResponse for replies that return a single workspace.
 */
package com.norrirel.core.network.models.workspace

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class WorkspaceResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("workspace")
    val workspace: WorkspaceItemResponse? = null,
) : ModelResponse()
