/*
 * Turns an (index, item) key function into one that takes only an index, by passing items[index]
 * along.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

internal class ItemsIndexedKeyLambda(
    private val key: ((index: Int, item: Any?) -> Any),
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
