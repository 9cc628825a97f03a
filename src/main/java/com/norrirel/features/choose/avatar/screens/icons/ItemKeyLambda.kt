/*
 * Maps an index to the key of items[index]. Out-of-range indexes throw.
 */
package com.norrirel.features.choose.avatar.screens.icons

class ItemKeyLambda(
    val key: Function1<Any?, Any?>,
    val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
