package com.norrirel.features.main.crm_manager.companies.screens.edit

class CenterSectionIndexedContentType(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The lookup still checks the index against the list bounds
        @Suppress("UNUSED_EXPRESSION")
        items[index]
        // Every in-bounds index shares the same null content type.
        return null
    }
}
