package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

class MainDealSettingsContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Maps position p1 to its item's content type. The index must lie within items.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
