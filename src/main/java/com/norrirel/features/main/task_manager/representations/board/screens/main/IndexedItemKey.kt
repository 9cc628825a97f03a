/*
 * Turns an (index, item) key function into an index-only one by reading the item at that index.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

internal class IndexedItemKey(private val key: (index: Int, item: Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key(index, items.get(index))
    }
}
