/*
 * Links one deal to one organization by their two identifiers.
 */
package com.norrirel.domain.models.crm.deal

import com.norrirel.domain.models.ModelDomain

data class OrganizationsOfDealItemModel(
    val dealId: String,
    val organizationId: String
) : ModelDomain()
