/*
 * Models a response carrying an optional list of approvals, each kept as an untyped string-keyed
 * map.
 */
package com.norrirel.core.network.models.task.tasks

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class BlockersTaskItemResponse(
    @SerializedName("approvals")
    val approvals: List<HashMap<String, Any>>? = null
) : ModelResponse()
