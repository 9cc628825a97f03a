/*
 * Adapts an item-based content-type function to an index-based one by looking up items[index].
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

class SubTaskContentTypeOf(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
