/*
 * Runs the security section's events in a view model whose state stays Init. Each event is handled
 * in a coroutine started on viewModelScope, so its work ends when the view model is cleared. A
 * logout event clears local data first and only then emits a Logout effect. A password change
 * event starts a coroutine that does nothing.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.security

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.MviDeplecatedViewModel
import com.norrirel.domain.usecase.base.account.ChangePasswordUserUseCase
import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SectionSecurityViewModel @Inject constructor(
    private val changePasswordUserUseCase: ChangePasswordUserUseCase,
    private val clearLocalDataUseCase: ClearLocalDataUseCase,
) : MviDeplecatedViewModel<SectionSecurityContract.Event, SectionSecurityContract.State, SectionSecurityContract.Effect>() {

    override fun setInitialState(): SectionSecurityContract.State = SectionSecurityContract.State.Init

    override fun handleEvents(event: SectionSecurityContract.Event) {
        viewModelScope.launch {

            when (event) {
                // Password change is not handled here
                is SectionSecurityContract.Event.ChangePasswordEvent -> {
                }
                is SectionSecurityContract.Event.Logout -> {
                    clearLocalDataUseCase.execute()
                    // Emitted only after execute returns, so the screen reacts to logout once
                    // local data is gone; if execute throws, no effect is sent.
                    setEffect { SectionSecurityContract.Effect.Logout }
                }
            }

        }
    }
}
