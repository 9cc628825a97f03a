package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

class MainDealSettingsKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Maps the position index to its item's key. The index must lie within items.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
