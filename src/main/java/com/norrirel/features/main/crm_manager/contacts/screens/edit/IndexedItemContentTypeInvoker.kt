/*
 * Returns null as the content type for any index after reading items at it, which throws if the
 * index is out of range.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

private class IndexedItemContentTypeInvoker(
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
