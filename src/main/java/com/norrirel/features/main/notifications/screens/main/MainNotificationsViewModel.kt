/*
 * Holds the notifications screen's loading flag, which starts false and is overwritten by each
 * SetupLoading event.
 */
package com.norrirel.features.main.notifications.screens.main

import com.norrirel.core.common.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainNotificationsViewModel @Inject constructor() :
    BaseViewModel<MainNotificationsContract.Event, MainNotificationsContract.State, MainNotificationsContract.Effect>() {

    override fun setInitialState(): MainNotificationsContract.State =
        MainNotificationsContract.State(isLoading = false)

    /**
     * The last SetupLoading wins, and overlapping loads are not counted.
     */
    override fun handleEvents(event: MainNotificationsContract.Event) {
        when (event) {
            is MainNotificationsContract.Event.SetupLoading -> setState { copy(isLoading = event.isLoading) }
        }
    }
}
