/*
 * Handles the profile screen's logout request by clearing local data in a coroutine, then emitting
 * a one-off effect so the screen can react.
 */
package com.norrirel.features.main.profile.ui.profile

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val clearLocalDataUseCase: ClearLocalDataUseCase,
) : BaseViewModel<
        ProfileContract.Event,
        ProfileContract.State,
        ProfileContract.Effect>() {

    /**
     * State is a singleton object with no fields, so the initial state is that same instance.
     */
    override fun setInitialState(): ProfileContract.State = ProfileContract.State

    override fun handleEvents(event: ProfileContract.Event) {
        when (event) {
            is ProfileContract.Event.Logout -> {
                viewModelScope.launch {
                    clearLocalDataUseCase.execute()
                    // Sent only after execute() returns, so the screen never sees success before
                    // local data is cleared; if execute() throws, no effect is sent.
                    setEffect {
                        ProfileContract.Effect.SuccessLogout
                    }
                }
            }
        }
    }

}
