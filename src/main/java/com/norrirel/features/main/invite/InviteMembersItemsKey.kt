/*
 * Turns a list index into the key computed from the entry at that index.
 */
package com.norrirel.features.main.invite

class InviteMembersItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
