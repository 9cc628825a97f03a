/*
 * Turns the accent color and theme style settings flows from two use cases into StateFlows that
 * live in the view model's scope.
 */
package com.norrirel.widget.config.model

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
class AppWidgetConfigViewModel @Inject constructor(
    private val getFlowAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase,
    private val getFlowThemeStyleSettingsUseCase: GetFlowThemeStyleSettingsUseCase,
) : ViewModel() {
    /**
     * Collects the use case flow only while something observes it, and keeps going for 5000 ms
     * after the last observer leaves, so a brief gap does not restart it; readers see 1 until the
     * first emission.
     */
    val accentColor = getFlowAccentColorSettingsUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = 1
        )

    /**
     * Uses the same sharing rule as accentColor; the value is "default" until the use case emits.
     */
    val themeStyle = getFlowThemeStyleSettingsUseCase.execute()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = "default"
        )
}
