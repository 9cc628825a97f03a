/*
 * Turns a create-deal event into a call to the create-deal use case and reports the outcome as
 * state and one-off effects. The loading flag in State is set to true when the flow starts and
 * back to false on a result or an exception. A success result emits SuccessFinish, while an error
 * result or a thrown exception emits an Error effect.
 */
package com.norrirel.features.main.crm_manager.create_deal

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.CreateDealUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class CreateDealViewModel @Inject constructor(
    private val createDealUseCase: CreateDealUseCase
) : BaseViewModel<CreateDealContract.Event, CreateDealContract.State, CreateDealContract.Effect>() {
    override fun setInitialState(): CreateDealContract.State = CreateDealContract.State()

    override fun handleEvents(event: CreateDealContract.Event) {
        when (event) {
            is CreateDealContract.Event.CreateDeal -> {
                viewModelScope.launch {
                    // The use case returns a flow that does nothing until launchIn starts
                    // collecting it in viewModelScope.
                    createDealUseCase.invoke(CreateDealUseCase.Params.create(event.title, event.data))
                        .onStart { setState { CreateDealContract.State(true) } }
                        .catch { e ->
                            setState { CreateDealContract.State(false) }
                            // Exceptions are wrapped in ErrorResult.Exception, so the screen gets
                            // the same Error effect type as for a BaseResult.Error.
                            setEffect { CreateDealContract.Effect.Error(ErrorResult.Exception(e)) }
                        }
                        .onEach { result ->
                            setState { CreateDealContract.State(false) }

                            // State is reset before this branch, so the loading flag clears
                            // whichever result arrives.
                            when (result) {
                                is BaseResult.Success -> setEffect { CreateDealContract.Effect.SuccessFinish }
                                is BaseResult.Error -> setEffect { CreateDealContract.Effect.Error(result.error) }
                            }
                        }.launchIn(viewModelScope)
                }
            }
        }
    }
}
