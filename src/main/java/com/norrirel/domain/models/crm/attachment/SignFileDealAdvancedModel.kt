/*
 * Records whether a member has signed a deal file, holding the full member rather than just an id.
 */
package com.norrirel.domain.models.crm.attachment

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel

/**
 * Every field is nullable, including user.
 */
class SignFileDealAdvancedModel(
    val id: String?,
    val fileId: String?,
    val dealId: String?,
    val user: MemberModel?,
    val isSigned: Boolean?
) : ModelDomain()
