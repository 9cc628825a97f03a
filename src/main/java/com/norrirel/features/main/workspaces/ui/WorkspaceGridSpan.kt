/*
 * Adapts a span function that also takes the workspace model to the lazy grid's (scope, index)
 * span signature.
 */
package com.norrirel.features.main.workspaces.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

// Внутренний класс — назначение: Спан каждого айтема грида
internal class WorkspaceGridSpan(private val span: (LazyGridItemSpanScope, Int, WorkspaceItemModel) -> GridItemSpan, private val items: List<WorkspaceItemModel>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The captured list must match the grid's items, since an out-of-range index throws.
        return span(scope, index, items[index])
    }
}
