/*
 * Same shape as the string-based reaction model, but its users list holds MemberModel objects
 * instead of strings.
 */
package com.norrirel.domain.models.base.reactions

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel

class ReactionUIModel(
    val id: String,
    val emoji: String?,
    val users: List<MemberModel>?
) : ModelDomain()
