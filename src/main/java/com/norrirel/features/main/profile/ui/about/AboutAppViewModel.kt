/*
 * Backs the about screen. It exposes the dev-app flag as a StateFlow. A Logout event clears local
 * data, stores the event's flag and then emits SuccessLogout.
 */
package com.norrirel.features.main.profile.ui.about

import androidx.lifecycle.viewModelScope
import com.norrirel.core.common.viewmodel.BaseViewModel
import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase
import com.norrirel.domain.usecase.base.account.GetFlowIsDevAppUseCase
import com.norrirel.domain.usecase.base.account.SetIsDevAppUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
public class AboutAppViewModel @Inject constructor(
    private val clearLocalDataUseCase: ClearLocalDataUseCase,
    private val getFlowIsDevAppUseCase: GetFlowIsDevAppUseCase,
    private val setIsDevAppUseCase: SetIsDevAppUseCase,
) : BaseViewModel<AboutAppContract.Event, AboutAppContract.State, AboutAppContract.Effect>() {

    /**
     * The upstream stays active for 5 seconds after the last collector leaves, so a quick
     * resubscription reuses it. The value reads false until the first emission.
     */
    val isDevApp = getFlowIsDevAppUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = false
    )

    override fun setInitialState(): AboutAppContract.State = AboutAppContract.State

    override fun handleEvents(event: AboutAppContract.Event) {
        when (event) {
            is AboutAppContract.Event.Logout -> {
                // The steps run one after another in a single coroutine. If either use case
                // throws, SuccessLogout is never emitted.
                viewModelScope.launch {
                    clearLocalDataUseCase.execute()
                    setIsDevAppUseCase.execute(event.isDevApp)
                    setEffect { AboutAppContract.Effect.SuccessLogout }
                }
            }
        }
    }
}
