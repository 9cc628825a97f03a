/*
 * Turns an item-based content type function into an index-based one that looks up items[index].
 */
package com.norrirel.features.first_start.ui

private class TeamActivityItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
