/*
 * Backs the funnel-creation screen by exposing the stored workspace id and that workspace's
 * currency as StateFlows, and by turning CreateFunnel events into a use-case request. Currency
 * loading is chained: workspaceId feeds fetchCurrency, which switches to a new currency flow
 * whenever the id changes. A CreateFunnel event collects the use-case flow, sets loading on start,
 * then clears it on each result or thrown error. It maps the outcome to a single Error or
 * SuccessFinish effect.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.create

import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorAnotherEvent
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.crm.currencies.GetFlowFirstCurrenciesCrmUseCase
import com.norrirel.domain.usecase.crm.funnel.CreateFunnelUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CreateFunnelViewModel @Inject constructor(
    private val createFunnelUseCase: CreateFunnelUseCase,
    private val getFlowFirstCurrenciesCrmUseCase: GetFlowFirstCurrenciesCrmUseCase,
    private val getFlowStorageWorkspaceIdUseCase: GetFlowStorageWorkspaceIdUseCase,
) :
    BaseViewModel<CreateFunnelContract.Event, CreateFunnelContract.State, CreateFunnelContract.Effect>() {

    /**
     * Held open for 5 seconds after the last collector leaves, so brief gaps such as a
     * configuration change do not restart the storage read; null until the first id arrives.
     */
    val workspaceId: StateFlow<Long?> = getFlowStorageWorkspaceIdUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchCurrency: StateFlow<CurrencyItemModel?> = workspaceId.transformLatest { workspaceId ->
        if (workspaceId == null) {
            // With no id nothing is emitted, so the state keeps whatever value it last held, null
            // at first.
            emitAll(emptyFlow())
            return@transformLatest
        }
        emitAll(getFlowFirstCurrenciesCrmUseCase.execute(workspaceId))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    /**
     * Starts idle, unlike the State default of true, so no spinner shows before the user submits.
     */
    override fun setInitialState() = CreateFunnelContract.State(false)

    override fun handleEvents(event: CreateFunnelContract.Event) {
        // Each event gets its own coroutine, so two CreateFunnel events run two separate requests.
        viewModelScope.launch {
            when (event) {
                is CreateFunnelContract.Event.CreateFunnel -> {
                    // The use case returns a cold flow; nothing runs until launchIn below collects
                    // it in viewModelScope.
                    createFunnelUseCase.invoke(
                        CreateFunnelUseCase.Params.create(
                            event.name,
                            event.currencyId
                        )
                    )
                        .onStart {
                            // Loading is set before the request's first emission so the screen can
                            // show progress.
                            setState { CreateFunnelContract.State(true) }
                        }
                        .catch { error ->
                            setState { CreateFunnelContract.State(false) }
                            // Exceptions from the flow become an Error effect; a null exception
                            // message turns into the text "null" via toString.
                            setEffect {
                                CreateFunnelContract.Effect.Error(
                                    ErrorResult.ErrorAnother(message = error.message.toString())
                                )
                            }
                        }
                        .onEach { response ->
                            setState { CreateFunnelContract.State(false) }
                            // Every emission clears loading before choosing an effect, so loading
                            // ends whichever branch is taken.
                            when (response) {
                                is BaseResult.Error -> {
                                    setEffect {
                                        CreateFunnelContract.Effect.Error(
                                            error = response.error
                                        )
                                    }
                                }

                                is BaseResult.Success -> {
                                    // The success payload is a pair: first is the outcome flag,
                                    // second a reason string. For example, (false, "limit") gives
                                    // a LIMIT error, while (false, "x") gives DEFAULT, both with
                                    // message "result = false".
                                    if (response.data.first) {
                                        setEffect { CreateFunnelContract.Effect.SuccessFinish }
                                    } else {
                                        setEffect {
                                            CreateFunnelContract.Effect.Error(
                                                ErrorResult.ErrorAnother(
                                                    error = if(response.data.second == "limit") ErrorAnotherEvent.LIMIT else ErrorAnotherEvent.DEFAULT,
                                                    message = "result = ${response.data.first}"
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }.launchIn(viewModelScope)
                }
            }
        }
    }
}
