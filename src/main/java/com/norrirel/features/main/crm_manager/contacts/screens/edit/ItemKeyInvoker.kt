/*
 * Turns an index into a key by passing only the item at that index to key.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

private class ItemKeyInvoker(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
