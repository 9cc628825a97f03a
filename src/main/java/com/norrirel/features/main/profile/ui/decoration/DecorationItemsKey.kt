/*
 * Maps a grid index to a key by applying key to items[index].
 */
package com.norrirel.features.main.profile.ui.decoration

private class DecorationItemsKey(
    private val key: (Any) -> Any,
    private val items: Array<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
