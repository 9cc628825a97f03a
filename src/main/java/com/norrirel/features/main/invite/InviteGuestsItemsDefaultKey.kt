/*
 * Key function that returns null for every item given.
 */
package com.norrirel.features.main.invite

object InviteGuestsItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
