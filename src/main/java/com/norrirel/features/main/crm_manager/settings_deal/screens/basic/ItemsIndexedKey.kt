package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

// Builds the lazy list key of the item at the given index.
class ItemsIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * The index must be within items, or IndexOutOfBoundsException is thrown.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
