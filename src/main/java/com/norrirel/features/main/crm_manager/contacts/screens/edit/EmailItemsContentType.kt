/*
 * Adapts a per-item content-type function into an index-based one by passing items[index] to
 * contentType.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

class EmailItemsContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
