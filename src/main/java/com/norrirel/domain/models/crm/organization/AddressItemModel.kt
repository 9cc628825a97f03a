/*
 * Domain model for one organization address; id and text may be null.
 */
package com.norrirel.domain.models.crm.organization

import com.norrirel.domain.models.ModelDomain

data class AddressItemModel(
    val id: String? = null,
    val address: String? = null
) : ModelDomain()
