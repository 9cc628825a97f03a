/*
 * Models one task entry from a search result as Gson-mapped fields covering schedule, people,
 * status and summary counts; TasksDataSearchResponse holds a list of these.
 */
package com.norrirel.core.network.models.task.tasks

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.task.locations.LocationTaskItemResponse

/**
 * Every property except id is nullable, so callers must handle absent JSON keys. startDateTime and
 * dueDateTime are Long values, each paired with a Boolean saying whether a time of day applies.
 * Files, comments and subtasks arrive only as counts, while locations defaults to an empty list
 * when built in Kotlin without it.
 */
data class TaskSearchItemResponse(
    @SerializedName("id")
    val id: Long,

    @SerializedName("parentId")
    val parentId: Long?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("startDateTime")
    val startDateTime: Long?,

    @SerializedName("startHasTime")
    val startHasTime: Boolean?,

    @SerializedName("dueDateTime")
    val dueDateTime: Long?,

    @SerializedName("dueHasTime")
    val dueHasTime: Boolean?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("priority")
    val priority: Int?,

    @SerializedName("assignees")
    val assignees: List<String>?,

    @SerializedName("watchers")
    val watchers: List<String>?,

    @SerializedName("overdueDays")
    val overdueDays: Long?,

    @SerializedName("completed")
    val completed: Boolean?,

    @SerializedName("isDeleted")
    val isDeleted: Boolean?,

    @SerializedName("locations")
    val locations: List<LocationTaskItemResponse>? = emptyList(),

    @SerializedName("duration")
    val duration: Long?,

    @SerializedName("filesCount")
    val filesCount: Int?,

    @SerializedName("commentsCount")
    val commentsCount: Int?,

    @SerializedName("subtasksCount")
    val subtasksCount: Int?
): ModelResponse()
