package com.norrirel.core.database.models

import androidx.room.Entity

/**
 * Each deal–organization pair is stored once.
 */
@Entity(
    tableName = "organization_of_deal",
    primaryKeys = ["deal_id", "organization_id"]
)
data class OrganizationsOfDealItemEntity(
    var deal_id: String,
    var organization_id: String
)
