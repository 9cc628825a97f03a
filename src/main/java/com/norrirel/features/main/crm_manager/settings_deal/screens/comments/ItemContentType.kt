/*
 * Maps a list index to the content type of the item at that index.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

class ItemContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
