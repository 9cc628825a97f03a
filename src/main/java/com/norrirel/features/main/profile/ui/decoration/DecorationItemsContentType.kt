/*
 * Maps a grid index to a content type by applying contentType to items[index].
 */
package com.norrirel.features.main.profile.ui.decoration

private class DecorationItemsContentType(
    private val contentType: (Any) -> Any,
    private val items: Array<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
