/*
 * Defines the messages exchanged with the deal settings screen: the events the screen can send,
 * the state it renders and the one-off effects it reacts to. Each event carries the identifiers
 * for one change to a deal, such as its assignees, custom fields, comments, tags, files, contacts,
 * organizations, status or tasks. Most events name the deal by a String id plus a workspace id,
 * though several allow a null workspace. State is an immutable snapshot to be replaced by copying,
 * while Effect carries results meant to be handled once.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import java.io.File
import java.util.HashMap

/**
 * The outer class holds no state and only groups the nested types under one name.
 */
class DealSettingsContract {

    /**
     * Because Event is sealed, a `when` over it can list every subtype and compile without an else
     * branch.
     */
    sealed class Event : ViewEvent {

        /**
         * A singleton with no payload, so every Init event is the same instance.
         */
        object Init : Event()

        /**
         * The type value picks which part of the deal the change targets, while data always
         * carries a full DealSaveParamsModel.
         */
        data class UpdateDeal(
            val dealId: String,
            val workspaceId: Long?,
            val type: DealManagerOperationMapper.TypeUpdateItemEnum,
            val data: DealSaveParamsModel,
        ) : Event()

        data class AttachAssignee(
            val dealId: String,
            val workspaceId: Long,
            val memberId: String,
        ) : Event()

        data class DetachAssignee(
            val dealId: String,
            val workspaceId: Long,
            val memberId: String,
        ) : Event()

        /**
         * config, entityType and entityId may all be null, unlike UpdateCustomField's value map,
         * which is required.
         */
        data class CreateCustomField(
            val dealId: String,
            val workspaceId: Long,
            val type: TypeCustomFieldEnum,
            val config : HashMap<String, Any>?,
            val entityType: String?,
            val entityId: String?,
        ) : Event()

        data class UpdateCustomField(
            val dealId: String,
            val fieldId: String,
            val workspaceId: Long,
            val type: TypeCustomFieldEnum,
            val value: HashMap<String, Any>
        ) : Event()

        data class ApproveCustomField(
            val dealId: String,
            val fieldId: String,
            val workspaceId: Long,
        ) : Event()


        data class DisapproveCustomField(
            val dealId: String,
            val fieldId: String,
            val workspaceId: Long,
        ) : Event()

        data class CreateComment(
            val dealId: String,
            val parentId: Long?,
            val text: String,
            val workspaceId: Long?,
        ) : Event()


        data class DeleteComment(
            val dealId: String,
            val commentId: Long,
            val workspaceId: Long?
        ) : Event()

        /**
         * Unlike the other events, this one names its target by a Long task id alone, with no deal
         * or workspace id.
         */
        data class UpdateTask(
            val taskId: Long,
            val type: TaskManagerOperationMapper.TypeUpdateItemEnum,
            val data: TaskSaveParamsModel,
        ) : Event()

        data class AttachTagByDealId(
            val dealId: String,
            val autoTagId: Long,
            val tagId: Long,
            val workspaceId: Long?,
        ) : Event()

        data class DetachTagByDealId(
            val dealId: String,
            val autoTagId: Long,
            val tagId: Long,
            val workspaceId: Long?,
        ) : Event()

        data class UploadFile(
            val dealId: String,
            val workspaceId: Long,
            val file: File,
        ) : Event()

        data class DetachFile(
            val dealId: String,
            val workspaceId: Long,
            val fileId: String,
        ) : Event()

        data class AttachContact(
            val dealId: String,
            val contactId: String,
            val workspaceId: Long,
        ) : Event()

        data class DetachContact(
            val dealId: String,
            val contactId: String,
            val workspaceId: Long,
        ) : Event()

        data class AttachOrganization(
            val dealId: String,
            val organizationId: String,
            val workspaceId: Long,
        ) : Event()

        data class DetachOrganization(
            val dealId: String,
            val organizationId: String,
            val workspaceId: Long,
        ) : Event()

        data class UpdateWinStatusDeal(
            val dealId: String,
            val workspaceId: Long,
            val winStatus: String?,
        ) : Event()

        /**
         * Both funnelId and statusId are nullable, so either may be left out of the update.
         */
        data class UpdateAccessoriesByDealId(
            val dealId: String,
            val funnelId: String?,
            val statusId: String?,
            val workspaceId: Long,
        ) : Event()

        /**
         * The target is a String id rather than a dealId field, so a handler has to pass it
         * through as given.
         */
        data class CreateTask(
            val id: String,
            val title : String,
            val workspaceId : Long,
        ) : Event()
    }

    /**
     * isLoadingUpdate has no default, so every State must set it explicitly, while isLoading
     * starts as true and success as false.
     */
    data class State(
        val isLoading: Boolean = true,
        val isLoadingUpdate: Boolean,
        val success: Boolean = false
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        /**
         * The error defaults to null, so Error() can be sent without a cause attached.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success : Effect()
    }
}
