/*
 * Exposes the workspace tariff as a StateFlow for the action sheet, holding null until the use
 * case's flow first emits.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.action

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageTariffIdWorkspaceUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ActionCreatePortfolioViewModel @Inject constructor(
    private val getTariffIdWorkspaceUseCase: GetFlowStorageTariffIdWorkspaceUseCase
): ViewModel() {
    /**
     * WhileSubscribed(5_000) keeps the upstream collected for five seconds after the last
     * collector leaves, so a brief gap such as a configuration change does not restart it.
     */
    val fetchTariffWorkspace: StateFlow<TariffType?> = getTariffIdWorkspaceUseCase.execute().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )
}
