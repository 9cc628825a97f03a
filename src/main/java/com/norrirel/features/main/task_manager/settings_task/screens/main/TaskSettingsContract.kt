/*
 * Declares the messages for the task settings screen. Event subclasses carry each change a user
 * can request, and most name the task and workspace they target. Effect subclasses report one-off
 * outcomes, and State holds the loading flags. All three plug into the shared ViewEvent,
 * ViewSideEffect and ViewState types. All fields are vals, so a change means building a new
 * instance rather than editing one.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import java.io.File

object TaskSettingsContract {
    sealed class Event: ViewEvent {
        /**
         * A singleton with no payload, so every Init sent is the same instance and compares equal.
         */
        object Init: Event()
        data class AttachAssignee(
            val taskId: Long,
            val workspaceId: Long,
            val memberId: String
        ): Event()
        data class DetachAssignee(
            val taskId: Long,
            val workspaceId: Long,
            val memberId: String,
        ): Event()
        data class UploadFile(
            val taskId: Long,
            val workspaceId: Long,
            val file: File
        ): Event()
        data class DetachFile(
            val taskId: Long,
            val workspaceId: Long,
            val fileId: String
        ): Event()
        /**
         * Both projectId and boardColumnId are nullable, so a location may name neither;
         * DetachLocation also accepts a null projectId.
         */
        data class AttachLocation(
            val taskId: Long,
            val projectId: Long?,
            val workspaceId: Long,
            val boardColumnId: Long?
        ): Event()
        data class DetachLocation(
            val taskId: Long,
            val projectId: Long?,
            val workspaceId: Long
        ): Event()
        data class AttachWatcher(
            val taskId: Long,
            val workspaceId: Long,
            val memberId: String
        ): Event()
        data class DetachWatcher(
            val taskId: Long,
            val workspaceId: Long,
            val memberId: String
        ): Event()
        /**
         * The config map is keyed by string with untyped Any values, so whoever reads it must
         * interpret the entries according to type.
         */
        data class CreateCustomField(
            val taskId: Long,
            val workspaceId: Long,
            val type: TypeCustomFieldEnum,
            val config: HashMap<String, Any>?,
            val entityType: String?,
            val entityId: String?,
        ): Event()
        /**
         * Unlike CreateCustomField, the value map here is non-null and always has to be supplied.
         */
        data class UpdateCustomField(
            val taskId: Long,
            val fieldId: String,
            val workspaceId: Long,
            val type: TypeCustomFieldEnum,
            val value: HashMap<String, Any>
        ): Event()
        data class ApproveCustomField(
            val taskId: Long,
            val fieldId: String,
            val workspaceId: Long
        ): Event()
        data class DisapproveCustomField(
            val taskId: Long,
            val fieldId: String,
            val workspaceId: Long
        ): Event()
        /**
         * Here workspaceId is nullable, unlike the attach and detach events, and parentId may also
         * be null.
         */
        data class CreateComment(
            val taskId: Long,
            val parentId: Long?,
            val text: String,
            val workspaceId: Long?
        ): Event()
        data class DeleteComment(
            val taskId: Long,
            val commentId: Long,
            val workspaceId: Long?,
        ): Event()
        data class UpdateStatusPomodora(
            val taskId: Long,
            val status: Boolean,
            val interval: Long?,
            val workspaceId: Long?
        ): Event()
        /**
         * UpdateTask and UpdateTaskTitle have identical fields and differ only by class. Data
         * class equality also compares the class, so UpdateTask(1, t, d) never equals
         * UpdateTaskTitle(1, t, d).
         */
        data class UpdateTask(
            val taskId: Long,
            val type: TaskManagerOperationMapper.TypeUpdateItemEnum,
            val data: TaskSaveParamsModel
        ): Event()
        data class UpdateTaskTitle(
            val taskId: Long,
            val type: TaskManagerOperationMapper.TypeUpdateItemEnum,
            val data: TaskSaveParamsModel
        ): Event()
        data class BindTagByTaskId(
            val taskId: Long,
            val tags: List<Long>,
            val workspaceId: Long?
        ): Event()
        /**
         * A null file is a valid payload, so the cover update can be sent without any file.
         */
        data class UpdateCoverTask(
            val taskId: Long,
            val workspaceId: Long,
            val file: File?
        ): Event()
        /**
         * Only enabled and taskId are required. Every other repeat setting is nullable, and its
         * numeric and string codes are passed through unchanged.
         */
        data class UpdateRepeat(
            val enabled: Boolean,
            val taskId: Long,
            val repeatType: Int?,
            val intervalType: String?,
            val skipHoliday: Boolean?,
            val weekDays: List<Boolean>?,
            val monthDay: Int?,
            val intervalNumber: Int?,
            val customIntervalType: String?,
            val endCondition: Int?,
            val endDate: Long?,
            val endRepeatNumber: Long?,
            val workspaceId: Long?,
        ): Event()
        data class UpdateReminder(
            val enabled: Boolean,
            val taskId: Long,
            val day: Long?,
            val time: Long?,
            val isRepeated: Boolean,
            val period: Int?,
            val repeatEveryTime: Int?,
            val endRepeatCondition: Int?,
            val endRepeatConditionDate: Long?,
            val endRepeatConditionTime: Long?,
            val workspaceId: Long?,
        ): Event()
        /**
         * Unlike the other events, this one carries no taskId; the use case's own params model
         * describes the new task.
         */
        data class CreateSubTask(
            val workspaceId: Long,
            val data: CreateTaskUseCase.CreateTaskParamsModel
        ): Event()
    }

    sealed class Effect: ViewSideEffect {
        /**
         * The error defaults to null, so Error() can be sent without an ErrorResult.
         */
        data class Error(val error: ErrorResult? = null): Effect()
        /**
         * The projectId is non-null here, although the AttachLocation event that leads to it
         * allows a null one.
         */
        data class  SuccessAttachLocation(val projectId: Long): Effect()
        object SuccessDetachLocation: Effect()
        object Success: Effect()
    }

    /**
     * isLoading defaults to true, but isLoadingUpdate has no default. For example,
     * State(isLoadingUpdate = false) starts with isLoading true.
     */
    data class State(
        val isLoading: Boolean = true,
        val isLoadingUpdate: Boolean
    ): ViewState
}
