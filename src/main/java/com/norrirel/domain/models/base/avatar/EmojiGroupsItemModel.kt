/*
 * Named emoji group whose emojis default to an empty list when omitted, though null may still be
 * passed.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

data class EmojiGroupsItemModel(
    val id: String?,
    val name: String?,
    val emojis: List<EmojiItemModel>? = emptyList()
) : ModelDomain()
