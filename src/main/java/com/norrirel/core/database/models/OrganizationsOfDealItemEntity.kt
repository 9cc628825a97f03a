package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Each deal–organization pair is stored once. Both parent rows must exist before a link is
 * inserted. Deleting either parent removes its links.
 */
@Entity(
    tableName = "organizations_of_deal",
    primaryKeys = ["deal_id", "organization_id"],
    foreignKeys = [
        ForeignKey(
            entity = DealItemEntity::class,
            parentColumns = ["deal_id"],
            childColumns = ["deal_id"],
            onDelete = ForeignKey.CASCADE
        ), ForeignKey(
            entity = OrganizationItemEntity::class,
            parentColumns = ["organization_id"],
            childColumns = ["organization_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)

data class OrganizationsOfDealItemEntity(
    var deal_id: String,
    var organization_id: String
)
