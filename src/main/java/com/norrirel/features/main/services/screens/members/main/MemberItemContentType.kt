package com.norrirel.features.main.services.screens.members.main

import com.norrirel.domain.models.base.roles.MemberWithRoleItemModel

internal class MemberItemContentType(
    private val items: List<MemberWithRoleItemModel>,
) : (Int) -> Any? {
    // All items share the same (null) content type; the item is still read by index.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException rather than returning null.
        items[index]
        return null
    }
}
