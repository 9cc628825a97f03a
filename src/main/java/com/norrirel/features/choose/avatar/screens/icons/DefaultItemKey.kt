/*
 * Item-key function that returns null for every item it is given.
 */
package com.norrirel.features.choose.avatar.screens.icons

object DefaultItemKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
