package com.norrirel.features.main.crm_manager.companies.screens.edit

// Default content type for list items: always null.
object NullItemContent : (Any?) -> Nothing? {
    /**
     * Every item gets the same null, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
