/*
 * Adapts a per-item content-type function into an index-based one that looks up items[index] and
 * passes that item on.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

class ItemContentTypeFunction<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * The index must be valid for items.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
