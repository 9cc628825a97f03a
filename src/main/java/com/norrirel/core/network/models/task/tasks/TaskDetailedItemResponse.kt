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

data class TaskDetailedItemResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("createdAt")
    val createdAt: Long?,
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
    @SerializedName("type")
    val type: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("completed")
    val completed: Boolean?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?,
    @SerializedName("overdueDays")
    val overdueDays: Long?,
    @SerializedName("authorId")
    val authorId: String?,
    @SerializedName("assignees")
    val assignees: List<String>?,
    @SerializedName("watchers")
    val watchers: List<String>?,
    @SerializedName("locations")
    val locations: List<LocationTaskItemResponse>? = listOf(),
    @SerializedName("duration")
    val duration: Long?,
    @SerializedName("interval")
    val interval: IntervalPomodoraItemResponse?,
    @SerializedName("workspaceId")
    val workspaceId: Long?,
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
    val imageUrl: String?,
    @SerializedName("customFields")
    val customFields: List<HashMap<String, Any?>>? = null,
    @SerializedName("blockers")
    val blockers: BlockersTaskItemResponse? = null,
    ) : ModelResponse()
