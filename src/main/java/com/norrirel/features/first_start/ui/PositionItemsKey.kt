package com.norrirel.features.first_start.ui

/** Key lambda for [LazyListScope.items]; maps an index to the key of its item. */
private class PositionItemsKey(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    /**
     * The index must lie within items, or the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
