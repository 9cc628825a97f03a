package com.norrirel.features.main.custom_field.screens.settings

/** Maps a list index to the key computed by [key] for the item at that index. */
internal class ItemKeyFunction(private val key: Function1<Any?, Any>, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The index must lie within items; otherwise get throws.
        return key(items.get(index))
    }
}
