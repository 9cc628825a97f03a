package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

class MainDealSettingsKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Maps position p1 to its item's key. The index must lie within items.
     */
    override fun invoke(p1: Int): Any? = key(items[p1])
}
