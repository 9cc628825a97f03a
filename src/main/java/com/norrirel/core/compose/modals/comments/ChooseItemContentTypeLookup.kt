/*
 * Maps a list index to the content type that contentType computes for the item at that position.
 */
package com.norrirel.core.compose.modals.comments

internal class ChooseItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) {
    operator fun invoke(i: Int): Any? = contentType(items[i])
}
