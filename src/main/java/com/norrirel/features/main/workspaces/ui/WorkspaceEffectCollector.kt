package com.norrirel.features.main.workspaces.ui

import kotlinx.coroutines.flow.FlowCollector

// Внутренний объект — назначение: Пустой коллектор эффектов
internal object WorkspaceEffectCollector : FlowCollector<WorkspacesContract.Effect> {
    /**
     * Every emitted effect is dropped, so collecting with this never navigates.
     */
    override suspend fun emit(value: WorkspacesContract.Effect) {
        // Эффекты здесь игнорируются
    }
}
