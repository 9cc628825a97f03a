/*
 * Turns an index into a content type by applying contentType to the item at that index.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

private class ItemContentTypeInvoker(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
