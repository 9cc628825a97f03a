/*
 * Maps each action event to its use case and runs the returned flow through one shared pipeline.
 * That pipeline sets the loading flag and turns the outcome into a Success or Error effect.
 */
package com.norrirel.features.main.notifications.screens.content.action

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.MarkAsArchiveNotificationUseCase
import com.norrirel.domain.usecase.base.account.MarkAsReadNotificationUseCase
import com.norrirel.domain.usecase.base.account.MarkAsRestoreNotificationUseCase
import com.norrirel.domain.usecase.base.account.MarkAsUnreadNotificationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ActionNotificationViewModel @Inject constructor(
    private val markAsReadNotificationUseCase: MarkAsReadNotificationUseCase,
    private val markAsUnreadNotificationUseCase: MarkAsUnreadNotificationUseCase,
    private val markAsArchiveNotificationUseCase: MarkAsArchiveNotificationUseCase,
    private val markAsRestoreNotificationUseCase: MarkAsRestoreNotificationUseCase
) : BaseViewModel<ActionNotificationContract.Event, ActionNotificationContract.State, ActionNotificationContract.Effect>() {

    override fun setInitialState(): ActionNotificationContract.State =
        ActionNotificationContract.State(isLoading = false)

    /**
     * Every event launches its own collection, and nothing here stops a second request while one
     * is running.
     */
    override fun handleEvents(event: ActionNotificationContract.Event) {
        when (event) {
            is ActionNotificationContract.Event.Read -> markAsReadNotificationUseCase(event.id).executeRequest()
            is ActionNotificationContract.Event.Unread -> markAsUnreadNotificationUseCase(event.id).executeRequest()
            is ActionNotificationContract.Event.Archive -> markAsArchiveNotificationUseCase(event.id).executeRequest()
            is ActionNotificationContract.Event.Restore -> markAsRestoreNotificationUseCase(event.id).executeRequest()
        }
    }

    /**
     * onStart sets loading before the upstream runs. catch only handles exceptions from the
     * use-case flow, because it sits before onEach. A null exception message becomes the string
     * "null". launchIn ties the collection to viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    private fun Flow<BaseResult<Boolean>>.executeRequest() {
        onStart {
            setState { copy(isLoading = true) }
        }.catch { e ->
            setState { copy(isLoading = false) }
            setEffect { ActionNotificationContract.Effect.Error(ErrorResult.ErrorAnother(message = e.message.toString())) }
        }.onEach { result ->
            setState { copy(isLoading = false) }
            when (result) {
                is BaseResult.Success -> setEffect {
                    // Success carrying false still counts as a failure and yields ErrorAnother
                    // with the message "result = false".
                    if (result.data) ActionNotificationContract.Effect.Success
                    else ActionNotificationContract.Effect.Error(ErrorResult.ErrorAnother(message = "result = ${result.data}"))
                }

                is BaseResult.Error -> setEffect { ActionNotificationContract.Effect.Error(result.error) }
            }
        }.launchIn(viewModelScope)
    }
}
