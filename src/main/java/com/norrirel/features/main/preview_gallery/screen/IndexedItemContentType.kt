/*
 * Returns null as the content type for the item at any valid index.
 */
package com.norrirel.features.main.preview_gallery.screen

internal class IndexedItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return when (items[index]) {
            else -> null
        }
    }
}
