/*
 * Defines the contract for the custom field settings screen: a state holding one loading flag, the
 * events sent in, and the one-off effects sent back. Every event except SearchFunnels and Init
 * carries both a workspaceId and a fieldId. The types carry data only, and nothing here sets the
 * order in which they are sent or handled.
 */
package com.norrirel.features.main.custom_field.screens.settings

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.features.choose.board.model.ChooseBoardShortDataModel

import java.util.HashMap

class CustomFieldSettingsContract {

    /**
     * isLoading defaults to false, so a freshly built State shows no loading.
     */
    data class State(
        val isLoading: Boolean = false,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class CreateOptionCustomField(
            val fieldId: String,
            val name: String,
            val color: String,
            val workspaceId: Long,
        ) : Event()

        data class DeleteCustomField(
            val workspaceId: Long,
            val fieldId: String,
        ) : Event()

        /**
         * name, type and config are nullable, but fieldId and workspaceId are always required.
         */
        data class UpdateCustomField(
            val workspaceId: Long,
            val name: String?,
            val type: String?,
            val fieldId: String,
            val config: HashMap<String, Any>?,
        ) : Event()

        /**
         * item may be null, as may the project in SuccessSelectProject.
         */
        data class UpdateEntityProjectField(
            val workspaceId: Long,
            val fieldId: String,
            val item: ProjectItemModel?,
        ) : Event()

        data class UpdateEntityBoardField(
            val workspaceId: Long,
            val fieldId: String,
            val projectId: Long,
            val item: ChooseBoardShortDataModel,
        ) : Event()

        data class UpdateEntityFunnelField(
            val workspaceId: Long,
            val fieldId: String,
            val item: FunnelItemModel,
        ) : Event()

        data class SearchFunnels(val query: String) : Event()

        data class Init(val fieldId: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Error can be built with no argument, which leaves error null.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
        /**
         * SuccessDelete is a singleton and carries no payload.
         */
        object SuccessDelete : Effect()
        data class SuccessSelectProject(val project: ProjectItemModel?) : Effect()
        data class SuccessSelectBoard(val board: ChooseBoardShortDataModel) : Effect()
        data class SuccessSelectFunnel(val funnel: FunnelItemModel) : Effect()
    }

}
