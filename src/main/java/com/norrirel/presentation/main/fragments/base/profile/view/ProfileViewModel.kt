/*
 * Turns profile settings events into one-shot effects for the fragment. An avatar upload reports
 * success or error from the use-case flow. Logout clears local data and then signals the screen to
 * leave.
 */
package com.norrirel.presentation.main.fragments.base.profile.view

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase
import com.norrirel.domain.usecase.base.account.UploadAvatarProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val uploadAvatarProfileUseCase: UploadAvatarProfileUseCase,
    val clearLocalDataUseCase: ClearLocalDataUseCase
) : MviDeplecatedViewModel<ProfileSettingsContract.Event, ProfileSettingsContract.State, ProfileSettingsContract.Effect>() {

    override fun setInitialState() = ProfileSettingsContract.State.Init

    /**
     * Each event gets its own viewModelScope coroutine, which is cancelled when the view model is
     * cleared.
     */
    override fun handleEvents(event: ProfileSettingsContract.Event) {
        viewModelScope.launch {
            when (event) {
                // The upload answers with its own effect and returns before the Logout effect below.
                is ProfileSettingsContract.Event.UploadAvatarProfile -> {
                    // Every result the flow emits becomes its own effect, so a flow with several
                    // results sends several effects. Success carries an empty string, and Error
                    // carries -1 with the error's text.
                    uploadAvatarProfileUseCase(event.data).collect {
                        when (it) {
                            is BaseResult.Success -> setEffect { ProfileSettingsContract.Effect.UploadAvatarProfile.Success("") }
                            is BaseResult.Error -> setEffect { ProfileSettingsContract.Effect.UploadAvatarProfile.Error(-1, it.error.toString()) }
                        }
                    }
                    return@launch
                }

                is ProfileSettingsContract.Event.Logout -> clearLocalDataUseCase.execute()
            }
            // Reached only for Logout, and only after clearLocalDataUseCase.execute() has
            // returned.
            setEffect { ProfileSettingsContract.Effect.Logout }
        }
    }
}
