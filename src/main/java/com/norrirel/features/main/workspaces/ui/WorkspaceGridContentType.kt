package com.norrirel.features.main.workspaces.ui

import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

// Внутренний класс — назначение: Тип контента айтема грида (всегда null)
internal class WorkspaceGridContentType(private val items: List<WorkspaceItemModel>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read throws on an out-of-range index, even though the result is always null.
        items[index]
        return null
    }
}
