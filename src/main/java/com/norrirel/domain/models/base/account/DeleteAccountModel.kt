/*
 * Holds an optional numeric id and user id string, both defaulting to null.
 */
package com.norrirel.domain.models.base.account

import com.norrirel.domain.models.ModelDomain

data class DeleteAccountModel(
    val id: Long? = null,
    val userId: String? = null,
) : ModelDomain()
