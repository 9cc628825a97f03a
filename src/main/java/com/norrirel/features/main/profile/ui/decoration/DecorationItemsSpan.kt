/*
 * Adapts a per-item span function to the index-based form a lazy grid asks for. It looks up
 * items[index] and passes it along with the span scope.
 */
package com.norrirel.features.main.profile.ui.decoration

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class DecorationItemsSpan(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: Array<Any>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
