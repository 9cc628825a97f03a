/*
 * Turns bookmark and delete requests into use-case calls that each yield a flow of boolean
 * results. convert() collects that flow in viewModelScope. It raises isLoading when collection
 * starts and lowers it on each result or exception, and it maps each outcome to a Success or Error
 * effect.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.action

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.crm.funnel.BookmarkFunnelUseCase
import com.norrirel.domain.usecase.crm.funnel.DeleteFunnelUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ActionFunnelViewModel @Inject constructor(
    private val bookmarkFunnelUseCase: BookmarkFunnelUseCase,
    private val deleteFunnelUseCase: DeleteFunnelUseCase
): BaseViewModel<ActionFunnelContract.Event,
        ActionFunnelContract.State,
        ActionFunnelContract.Effect>()
{
    override fun setInitialState() = ActionFunnelContract.State(
        isLoading = false
    )

    override fun handleEvents(event: ActionFunnelContract.Event) {
        when(event) {
            is ActionFunnelContract.Event.Bookmark -> {
                // convert() starts its own collection through launchIn and returns at once, so
                // this coroutine only builds the flow.
                viewModelScope.launch {
                    bookmarkFunnelUseCase.invoke(
                        parameters = BookmarkFunnelUseCase.Params.create(event.id)
                    ).convert()
                }
            }
            is ActionFunnelContract.Event.DeleteFunnel -> {
                viewModelScope.launch {
                    deleteFunnelUseCase.invoke(event.id).convert()
                }
            }
        }
    }

    /**
     * Each call starts an independent collection. Overlapping requests all write the same
     * isLoading flag, so whichever finishes first clears it.
     */
    fun Flow<BaseResult<Boolean>>.convert() {
        onStart {
            setState {
                copy(
                    isLoading = true
                )
            }
        }.catch {
            // catch sits after onStart, so it handles exceptions from the use-case flow and
            // onStart, but not ones thrown in onEach below.
            setState {
                copy(
                    isLoading = false
                )
            }
            // A throwable with no message yields the text "null" here.
            setEffect { ActionFunnelContract.Effect.Error(ErrorResult.ErrorAnother(message = it.message.toString())) }
        }.onEach {
            setState {
                copy(
                    isLoading = false
                )
            }
            when(it) {
                is BaseResult.Error -> setEffect { ActionFunnelContract.Effect.Error(it.error) }
                is BaseResult.Success -> {
                    // A Success carrying false is still reported as an Error, with the message
                    // "result = false".
                    if (it.data)
                        setEffect { ActionFunnelContract.Effect.Success }
                    else
                        setEffect { ActionFunnelContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = ${it.data}")) }
                }
            }
        }.launchIn(viewModelScope)
    }
}
