/*
 * Turns a per-item content-type function into a lookup by list index over a fixed item list.
 */
package com.norrirel.features.choose.avatar.screens.icons

private class ItemContentTypeLookup(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType.invoke(items[index])
    }
}
