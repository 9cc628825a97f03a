/*
 * Adapts a key function of index and item into a lookup by index alone; an index outside items
 * throws.
 */
package com.norrirel.features.main.services.screens.members.main

import com.norrirel.domain.models.base.roles.MemberWithRoleItemModel

internal class MemberItemKeyProvider(
    private val key: (index: Int, item: MemberWithRoleItemModel) -> Any,
    private val items: List<MemberWithRoleItemModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
