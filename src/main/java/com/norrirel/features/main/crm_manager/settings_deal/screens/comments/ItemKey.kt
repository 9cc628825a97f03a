/*
 * Maps a list index to the key computed for the item at that index.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

class ItemKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
