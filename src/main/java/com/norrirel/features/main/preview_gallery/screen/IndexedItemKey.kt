/*
 * Adapts an index-and-item key lambda into an index-only one by looking up the item.
 */
package com.norrirel.features.main.preview_gallery.screen

internal class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
