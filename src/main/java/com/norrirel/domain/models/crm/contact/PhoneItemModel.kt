/*
 * Pairs an optional identifier with one phone string; both default to null.
 */
package com.norrirel.domain.models.crm.contact

import com.norrirel.domain.models.ModelDomain

data class PhoneItemModel(
    val id: String? = null,
    val phone: String? = null,
) : ModelDomain()
