/*
 * Maps a list index to the key that key computes for the item at that position.
 */
package com.norrirel.core.compose.modals.comments

internal class ChooseItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) {
    operator fun invoke(i: Int): Any? = key(items[i])
}
