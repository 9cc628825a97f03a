/*
 * Content-type function that returns null for any item.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
