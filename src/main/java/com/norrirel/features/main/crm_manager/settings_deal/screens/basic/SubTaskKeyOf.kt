/*
 * Adapts an item-based key function to an index-based one over items.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

class SubTaskKeyOf(
    private val key: (sub: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * The index must lie in 0 until items.size.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
