package com.norrirel.features.main.custom_field.screens.settings

/** Maps a list index to the content type computed by [contentType] for the item at that index. */
private class ItemContentTypeFunction(private val contentType: Function1<Any?, Any>, private val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
      // The index must be in range; the item itself may be null.
      return this.contentType(this.items.get(index))
    }
}
