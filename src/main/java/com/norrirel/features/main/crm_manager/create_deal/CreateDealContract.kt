/*
 * Declares the create-deal screen contract: a loading flag in state, an event carrying the deal
 * title plus the use case's parameter model, and effects for an optional error or a successful
 * finish.
 */
package com.norrirel.features.main.crm_manager.create_deal

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.usecase.base.account.CreateDealUseCase

class CreateDealContract {

    data class State(
        val isLoading: Boolean = false
    ) : ViewState

    sealed class Event : ViewEvent {
        data class CreateDeal(val title: String, val data: CreateDealUseCase.CreateDealParamsModel) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null): Effect()
        object SuccessFinish: Effect()
    }

}
