package com.norrirel.features.main.task_manager.representations.board.screens.main

/**
 * Every index yields null, so all items share one content type.
 */
internal class IndexedItemContentType(private val items: List<Any>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // Items have no content type; the item is still read so a bad index fails here
        return when (val item = items[index]) {
            else -> null
        }
    }
}
