package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

class MainDealSettingsContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Maps the position index to its item's content type. The index must lie within items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
