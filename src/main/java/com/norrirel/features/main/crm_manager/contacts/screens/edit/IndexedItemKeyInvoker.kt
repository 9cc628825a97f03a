/*
 * Turns an index into a key by passing both the index and the item at it to key.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

private class IndexedItemKeyInvoker(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
