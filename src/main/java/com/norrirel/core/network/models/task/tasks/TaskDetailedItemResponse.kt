/*
 * Holds one task's full detail as Gson maps it from a JSON object, each property bound to the key
 * in its SerializedName annotation. Related data arrives nested in its own response types:
 * locations, Pomodoro interval, files, comments, reminder, repeat and blockers. Other tasks and
 * tags appear only as id lists. The class extends ModelResponse.
 */
package com.norrirel.core.network.models.task.tasks

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.task.comment.CommentItemResponse
import com.norrirel.core.network.models.task.file.FileTaskItemResponse
import com.norrirel.core.network.models.task.interval.IntervalPomodoraItemResponse
import com.norrirel.core.network.models.task.locations.LocationTaskItemResponse
import com.norrirel.core.network.models.task.reminder.ReminderResponse
import com.norrirel.core.network.models.task.repeat.RepeatResponse

import java.util.HashMap

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A key missing
 * from the JSON then keeps its default: id becomes 0L, most fields become null, and locations,
 * tags, subtaskIds, files and comments become empty lists. Only files and comments are declared
 * non-null. customFields is a list of untyped maps, so its values stay as Gson's generic parse of
 * the JSON; for example, a number arrives as a Double rather than an Int.
 */
data class TaskDetailedItemResponse(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("parentId")
    val parentId: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("startDateTime")
    val startDateTime: Long? = null,
    @SerializedName("startHasTime")
    val startHasTime: Boolean? = null,
    @SerializedName("dueDateTime")
    val dueDateTime: Long? = null,
    @SerializedName("dueHasTime")
    val dueHasTime: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("completed")
    val completed: Boolean? = null,
    @SerializedName("isDeleted")
    val isDeleted: Boolean? = null,
    @SerializedName("overdueDays")
    val overdueDays: Long? = null,
    @SerializedName("authorId")
    val authorId: String? = null,
    @SerializedName("assignees")
    val assignees: List<String>? = null,
    @SerializedName("watchers")
    val watchers: List<String>? = null,
    @SerializedName("locations")
    val locations: List<LocationTaskItemResponse>? = listOf(),
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("interval")
    val interval: IntervalPomodoraItemResponse? = null,
    @SerializedName("workspaceId")
    val workspaceId: Long? = null,
    @SerializedName("tags")
    val tags: List<Long>? = listOf(),
    @SerializedName("subtaskIds")
    val subtaskIds: List<Long>? = listOf(),
    @SerializedName("files")
    val files: List<FileTaskItemResponse> = emptyList(),
    @SerializedName("comments")
    val comments: List<CommentItemResponse> = emptyList(),
    @SerializedName("reminder")
    val reminder: ReminderResponse? = null,
    @SerializedName("repeat")
    val repeat: RepeatResponse? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("customFields")
    val customFields: List<HashMap<String, Any?>>? = null,
    @SerializedName("blockers")
    val blockers: BlockersTaskItemResponse? = null,
    ) : ModelResponse()
