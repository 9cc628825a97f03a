/*
 * Hilt view model for the remind notification sheet, typed by its contract on the project's MVI
 * base and given the save-reminder use case.
 */
package com.norrirel.presentation.dialogs.bottomSheet.reminder

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope

import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.usecase.base.account.SaveRemindTaskUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RemindNotificationViewModel @Inject constructor(
    val saveRemindTaskUseCase: SaveRemindTaskUseCase
) : MviDeplecatedViewModel<RemindNotificationContract.Event, RemindNotificationContract.State, RemindNotificationContract.Effect>() {

    /**
     * The starting state is always the single Init object.
     */
    override fun setInitialState(): RemindNotificationContract.State {
        return RemindNotificationContract.State.Init
    }

    /**
     * Each event launches a coroutine in viewModelScope, so the work is tied to the view model's
     * lifetime.
     */
    override fun handleEvents(event: RemindNotificationContract.Event) {
        viewModelScope.launch {

        }
    }


}
