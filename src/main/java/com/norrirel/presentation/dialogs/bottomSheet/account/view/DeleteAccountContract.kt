/*
 * Groups the MVI types for the delete-account sheet: one idle State, two user Events handled by
 * DeleteAccountViewModel, and three Effects it emits back as one-off results.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.account.DeleteAccountModel

class DeleteAccountContract {


    /**
     * [State] - Состояние UI
     */
    sealed class State : ViewState {
        object Init : State()
    }


    /**
     * [Event] - Интверфейс для взаимодействия с пользователем
     */
    sealed class Event : ViewEvent {
        /**
         * Carries the items and password that are passed unchanged to DeleteAccountUseCase.
         */
        data class DeleteAccount(val items: List<DeleteAccountModel>, val password: String) : Event()
        data class SelectMember(val position: Int, val memberId: String?) : Event()
    }


    /**
     * [Effect] - Поведение UI
     */
    sealed class Effect : ViewSideEffect {
        data class Success(val success: Boolean) : Effect()
        data class Error(val errorCode:Int, val errorMessage:String) : Effect()
        /**
         * Echoes position and memberId from SelectMember, adding the stored workspace id.
         */
        data class ShowMemberSelected(val position: Int, val memberId: String?, val workspaceId:Long) : Effect()
    }
}
