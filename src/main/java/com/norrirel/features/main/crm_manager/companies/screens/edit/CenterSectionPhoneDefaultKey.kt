/*
 * Item key function that ignores its argument and always returns null.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

object CenterSectionPhoneDefaultKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
