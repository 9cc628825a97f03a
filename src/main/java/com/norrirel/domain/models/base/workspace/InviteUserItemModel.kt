/*
 * Pairs an invitee email with a numeric role id; both default to null.
 */
package com.norrirel.domain.models.base.workspace

import com.norrirel.domain.models.ModelDomain

class InviteUserItemModel(
    val email: String? = null,
    val roleId: Int? = null
) : ModelDomain()
