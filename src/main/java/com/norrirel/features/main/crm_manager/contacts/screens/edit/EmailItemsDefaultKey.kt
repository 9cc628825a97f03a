package com.norrirel.features.main.crm_manager.contacts.screens.edit

/**
 * A key function that returns null for every item it is given.
 */
object EmailItemsDefaultKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
