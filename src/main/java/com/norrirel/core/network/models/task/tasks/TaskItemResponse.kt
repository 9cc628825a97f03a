/*
 * Holds one task record as read from JSON with Gson, with each SerializedName key spelled the same
 * as its Kotlin property. Location entries and the interval are nested as LocationTaskItemResponse
 * and IntervalPomodoraItemResponse objects. Related tasks and tags appear only as ids, through
 * parentId, subtaskIds and tags. Only id is non-null, so a consumer must allow any other field to
 * be null.
 */
package com.norrirel.core.network.models.task.tasks

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.task.interval.IntervalPomodoraItemResponse
import com.norrirel.core.network.models.task.locations.LocationTaskItemResponse

/**
 * The emptyList() defaults for locations, tags and subtaskIds apply only when this constructor is
 * called from Kotlin without those arguments; the types stay nullable, so null must still be
 * handled. The startDateTime and dueDateTime values each have their own Boolean HasTime flag.
 */
data class TaskItemResponse(
    @SerializedName(value = "id") val id: Long,
    @SerializedName(value = "parentId") val parentId: Long?,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "startDateTime") val startDateTime: Long?,
    @SerializedName(value = "startHasTime") val startHasTime: Boolean?,
    @SerializedName(value = "dueDateTime") val dueDateTime: Long?,
    @SerializedName(value = "dueHasTime") val dueHasTime: Boolean?,
    @SerializedName(value = "type") val type: String?,
    @SerializedName(value = "priority") val priority: Int?,
    @SerializedName(value = "completed") val completed: Boolean?,
    @SerializedName(value = "isDeleted") val isDeleted: Boolean?,
    @SerializedName(value = "overdueDays") val overdueDays: Long?,
    @SerializedName(value = "authorId") val authorId: String?,
    @SerializedName(value = "assignees") val assignees: List<String>?,
    @SerializedName(value = "watchers") val watchers: List<String>?,
    @SerializedName(value = "locations") val locations: List<LocationTaskItemResponse>? = emptyList(),
    @SerializedName(value = "duration") val duration: Long?,
    @SerializedName(value = "interval") val interval: IntervalPomodoraItemResponse?,
    @SerializedName(value = "workspaceId") val workspaceId: Long?,
    @SerializedName(value = "permission") val permission: String?,
    @SerializedName(value = "tags") val tags: List<Long>? = emptyList(),
    @SerializedName(value = "subtaskIds") val subtaskIds: List<Long>? = emptyList(),
    @SerializedName(value = "isRepeated") val isRepeated: Boolean?,
    @SerializedName(value = "filesCount") val filesCount: Int?,
    @SerializedName(value = "commentsCount") val commentsCount: Int?,
    @SerializedName(value = "imageUrl") val imageUrl: String?,
): ModelResponse()
