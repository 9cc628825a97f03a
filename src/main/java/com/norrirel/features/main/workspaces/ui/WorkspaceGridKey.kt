package com.norrirel.features.main.workspaces.ui

import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

// Внутренний класс — назначение: Ключ айтема для грида workspaces
internal class WorkspaceGridKey(private val key: (Int, WorkspaceItemModel) -> Any, private val items: List<WorkspaceItemModel>) : (Int) -> Any {
    /**
     * Index must be within items; for example, index 2 gives key(2, items[2]).
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
