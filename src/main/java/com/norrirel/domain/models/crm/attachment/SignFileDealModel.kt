/*
 * Records one user's signing state for a deal file, referring to the user by id.
 */
package com.norrirel.domain.models.crm.attachment

import com.norrirel.domain.models.ModelDomain

/**
 * userId is the only field that cannot be null.
 */
class SignFileDealModel(
    val id: String?,
    val fileId: String?,
    val dealId: String?,
    val userId: String,
    val isSigned: Boolean?,
) : ModelDomain()
