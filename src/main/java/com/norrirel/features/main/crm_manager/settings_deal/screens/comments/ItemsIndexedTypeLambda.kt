package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

internal class ItemsIndexedTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Content type is always null; the item is only looked up
    override fun invoke(index: Int): Any? {
        // An index out of range throws here, just as in the key lambda.
        items[index]
        return null
    }
}
