package com.norrirel.features.main.task_manager.filter.screens.main

// Default content type for list items: every item has no content type.
object CenterSectionItemsDefaultKey : (Any?) -> Any? {
    /**
     * The argument is ignored, so the result never depends on the item.
     */
    override fun invoke(overload: Any?): Any? = null
}
