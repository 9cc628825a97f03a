/*
 * Wraps a page of task search results plus a hasMore flag.
 */
package com.norrirel.core.network.models.task.tasks

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Both properties have Kotlin defaults: an empty list and false.
 */
data class TasksDataSearchResponse(
    @SerializedName("items")
    val items: List<TaskSearchItemResponse> = emptyList(),

    @SerializedName("hasMore")
    val hasMore: Boolean = false
): ModelResponse()
