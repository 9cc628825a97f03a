package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

// Default item key/content type: none.
object MainDealSettingsNullKey : (Any?) -> Any? {
    /**
     * Ignores the item; a null key lets the lazy list key by position.
     */
    override fun invoke(item: Any?): Any? = null
}
