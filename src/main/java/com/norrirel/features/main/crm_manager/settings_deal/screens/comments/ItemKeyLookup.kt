/*
 * Turns a list index into a key by applying key to that element.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

internal class ItemKeyLookup(
    private val key: ((Any?) -> Any),
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
