/*
 * Maps every item, whatever its value, to null.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

object DefaultSubTaskKey : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
