package com.norrirel.features.main.custom_field.screens.settings

// Maps an index to the key of the item at that index
class IndexedItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException for an index outside items.
        return key(index, items[index])
    }
}
