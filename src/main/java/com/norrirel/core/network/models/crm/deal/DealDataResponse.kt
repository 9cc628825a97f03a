/*
 * Pairs a deal's detailed record with its full task objects; every field defaults to null, so
 * callers must handle either key being absent.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.task.tasks.TaskDetailedItemResponse

data class DealDataResponse(
    @SerializedName("deal")
    val deal: DealDetailedItemResponse? = null,
    @SerializedName("tasks")
    val tasks: List<TaskDetailedItemResponse>? = null
): ModelResponse()
