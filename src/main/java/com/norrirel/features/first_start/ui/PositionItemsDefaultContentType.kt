/*
 * Default content type function that returns null for every item.
 */
package com.norrirel.features.first_start.ui

private object PositionItemsDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
