/*
 * Index-based key that passes both the position and the item at it to the key function.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

class CenterSectionIndexedKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
