/*
 * Runs the bulk read-all and archive-all notification actions. handleEvents maps each Event to its
 * use case and passes that use case's result Flow to executeRequest. executeRequest turns
 * isLoading on when the request starts and off when it ends, and emits one Success or Error effect
 * per result or caught exception. Collection runs in viewModelScope, so pending work stops when
 * the view model is cleared.
 */
package com.norrirel.features.main.notifications.screens.main.action

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.ArchiveAllNotificationsUseCase
import com.norrirel.domain.usecase.base.account.MarkAsReadAllNotificationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ActionNotificationsViewModel @Inject constructor(
    private val readAllNotificationsUseCase: MarkAsReadAllNotificationsUseCase,
    private val archiveAllNotificationsUseCase: ArchiveAllNotificationsUseCase
) : BaseViewModel<ActionNotificationsContract.Event,
        ActionNotificationsContract.State,
        ActionNotificationsContract.Effect>() {

    /**
     * Starts idle, overriding the State default of isLoading = true, so the screen shows no
     * loading state until an event starts a request.
     */
    override fun setInitialState(): ActionNotificationsContract.State =
        ActionNotificationsContract.State(isLoading = false)

    override fun handleEvents(event: ActionNotificationsContract.Event) {
        when (event) {
            is ActionNotificationsContract.Event.ReadAll -> readAllNotificationsUseCase.invoke(Unit).executeRequest()
            is ActionNotificationsContract.Event.ArchiveAll -> archiveAllNotificationsUseCase.invoke(Unit).executeRequest()
        }
    }

    /**
     * Each call starts its own collection in viewModelScope. Because catch comes before onEach, it
     * handles exceptions from the use case flow and from onStart, but not from the onEach block.
     */
    fun Flow<BaseResult<Boolean>>.executeRequest() {
        onStart {
            setState { copy(isLoading = true) }
        }.catch { e ->
            setState { copy(isLoading = false) }
            setEffect {
                ActionNotificationsContract.Effect.Error(
                    ErrorResult.ErrorAnother(message = e.message.toString())
                )
            }
        }.onEach { result ->
            setState { copy(isLoading = false) }
            when (result) {
                is BaseResult.Success -> {
                    val isSuccess = result.data
                    // A Success carrying false is still reported as an Error effect, with a
                    // message built from the value, e.g. "result = false".
                    if (isSuccess) {
                        setEffect { ActionNotificationsContract.Effect.Success }
                    } else {
                        setEffect {
                            ActionNotificationsContract.Effect.Error(
                                ErrorResult.ErrorAnother(message = "result = $isSuccess")
                            )
                        }
                    }
                }

                is BaseResult.Error -> {
                    setEffect { ActionNotificationsContract.Effect.Error(result.error) }
                }
            }
        }.launchIn(viewModelScope)
    }

}
