/*
 * Exposes the user's language, accent color and theme style as StateFlows for the UI, each built
 * from a settings flow supplied by a use case.
 */
package com.norrirel.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.domain.usecase.base.account.GetFlowLanguageUserUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ThemeViewModel @Inject constructor(
    private val getFlowLanguageUserUseCase: GetFlowLanguageUserUseCase,
    private val getFlowAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase
) : ViewModel() {

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so a brief gap such as a configuration change does not restart it. Until the first
     * emission the value is null.
     */
    val language = getFlowLanguageUserUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Reads 1 until the settings flow emits.
     */
    val accentColor = getFlowAccentColorSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    /**
     * Reads "default" until the settings flow emits.
     */
    val themeStyle = getFlowThemeStyleSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "default")
}
