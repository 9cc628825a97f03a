/*
 * Pairs an optional identifier with one email string; both default to null.
 */
package com.norrirel.domain.models.crm.contact

import com.norrirel.domain.models.ModelDomain

data class EmailItemModel(
    val id: String? = null,
    val email: String? = null,
) : ModelDomain()
