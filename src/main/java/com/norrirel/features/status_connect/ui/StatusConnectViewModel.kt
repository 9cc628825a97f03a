/*
 * Answers the connectivity-check event by running the injected use case and emitting one of two
 * effects. It keeps no data in its state.
 */
package com.norrirel.features.status_connect.ui

import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.settings.IsConnectionInternetUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class StatusConnectViewModel @Inject constructor(
    private val isConnectionInternetUseCase: IsConnectionInternetUseCase
): BaseViewModel<StatusConnectContract.Event, StatusConnectContract.State, StatusConnectContract.Effect>() {

    /**
     * State is a singleton object, so the initial state holds no data.
     */
    override fun setInitialState(): StatusConnectContract.State = StatusConnectContract.State

    override fun handleEvents(event: StatusConnectContract.Event) {
        when(event){
            is StatusConnectContract.Event.CheckInternetConnect -> setEffect {
                // execute() is used as a Boolean. True maps to SuccessConnect and false maps to
                // NoConnectInternet.
                if(isConnectionInternetUseCase.execute()) StatusConnectContract.Effect.SuccessConnect
                else StatusConnectContract.Effect.NoConnectInternet
            }
        }
    }
}
