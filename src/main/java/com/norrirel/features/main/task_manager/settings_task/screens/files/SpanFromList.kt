package com.norrirel.features.main.task_manager.settings_task.screens.files

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Maps an index to the grid span of the item at that position.
 */
internal class SpanFromList(
  private val span: Function2<LazyGridItemSpanScope, Any, GridItemSpan>,
  private val items: List<Any>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  /**
   * Passes the grid scope through unchanged, so span can use it. An index outside items throws.
   */
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope,
      items[index])
}
