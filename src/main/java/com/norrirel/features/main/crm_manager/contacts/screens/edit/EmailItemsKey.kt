package com.norrirel.features.main.crm_manager.contacts.screens.edit

/**
 * Turns a per-item key function into an index-based one by applying key to items[index].
 */
class EmailItemsKey(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
