/*
 * Adapts a per-item key function into an index-based one that looks up items[index] and returns
 * that item's key.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

class ItemKeyFunction<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * The index must be valid for items.
     */
    override fun invoke(index: Int) = key(items[index])
}
