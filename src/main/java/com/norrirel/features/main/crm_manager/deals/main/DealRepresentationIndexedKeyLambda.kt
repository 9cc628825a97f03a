/*
 * Adapts LazyListScope.items to an untyped list, handing each index and its element to the item
 * content and to the optional key lambda.
 */
package com.norrirel.features.main.crm_manager.deals.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

public inline fun LazyListScope.itemsIndexed(
    items: List<Any?>,
    noinline key: ((index: Int, item: Any?) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: Any?) -> Unit
) =
    items(
        count = items.size,
        key =
            if (key != null) { index: Int ->
                key(index, items[index])
            } else {
                // With no key lambda the key is null, so the lazy list keys items by their
                // position.
                null
            },
        // The item is still read for its index, but no content type is used
        contentType = { index: Int ->
            items[index]
            null
        },
        itemContent = { index: Int -> itemContent(index, items[index]) }
    )
