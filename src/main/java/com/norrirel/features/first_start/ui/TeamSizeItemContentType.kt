/*
 * Turns a per-item content-type function into a lookup by index over a fixed list.
 */
package com.norrirel.features.first_start.ui

class TeamSizeItemContentType(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
