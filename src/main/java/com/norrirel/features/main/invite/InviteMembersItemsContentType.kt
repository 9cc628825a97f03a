/*
 * Turns a list index into the content type of the entry at that index.
 */
package com.norrirel.features.main.invite

class InviteMembersItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
