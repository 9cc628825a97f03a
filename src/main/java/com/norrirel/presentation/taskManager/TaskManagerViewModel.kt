/*
 * Exposes the accent colour and theme style settings as state flows for the task manager. Each
 * use-case flow is shared in viewModelScope and holds 1 or "default" until its first emission.
 */
package com.norrirel.presentation.taskManager

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TaskManagerViewModel @Inject constructor(
    private val getFlowAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase
) : ViewModel() {

    /**
     * The upstream starts with the first collector and stops 5000 ms after the last one leaves,
     * which bridges brief gaps such as rotation.
     */
    val accentColor: StateFlow<Int> = getFlowAccentColorSettingsUseCase
        .execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    val themeStyle: StateFlow<String> = getFlowThemeStyleSettingsUseCase
        .execute()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "default")

}
