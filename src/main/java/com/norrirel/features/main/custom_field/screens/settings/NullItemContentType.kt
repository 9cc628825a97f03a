package com.norrirel.features.main.custom_field.screens.settings

// Every item has a null content type
class NullItemContentType<T>(
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though the item is unused.
        items[index]
        return null
    }
}
