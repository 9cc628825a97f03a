/*
 * Exposes the user's language and the accent-colour and theme-style settings as StateFlows, each
 * built by applying stateIn in viewModelScope to a use-case flow. Each upstream runs only while
 * collected, plus five seconds after its last collector leaves, so short gaps such as rotation
 * don't restart it.
 */
package com.norrirel.presentation.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.domain.usecase.base.account.GetFlowLanguageUserUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val getFlowLanguageUserUseCase: GetFlowLanguageUserUseCase,
    private val getFlowAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase
) : ViewModel() {

    /**
     * Null means no language is known yet, and WelcomeActivity then leaves the locale unchanged.
     */
    val language: StateFlow<String?> = getFlowLanguageUserUseCase
        .execute()
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000), null)

    /**
     * Accent 1 is shown until the stored setting is emitted.
     */
    val accentColor: StateFlow<Int> = getFlowAccentColorSettingsUseCase
        .execute()
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000), 1)

    val themeStyle: StateFlow<String> = getFlowThemeStyleSettingsUseCase
        .execute()
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000), "default")

}
