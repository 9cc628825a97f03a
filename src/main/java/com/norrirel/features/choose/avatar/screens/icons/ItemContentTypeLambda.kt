/*
 * Maps an index to contentType of items[index]. An out-of-range index throws.
 */
package com.norrirel.features.choose.avatar.screens.icons

class ItemContentTypeLambda(
    val contentType: Function1<Any?, Any?>,
    val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
