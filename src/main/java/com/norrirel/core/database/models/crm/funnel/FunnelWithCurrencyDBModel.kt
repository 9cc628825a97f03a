package com.norrirel.core.database.models.crm.funnel

import androidx.room.Embedded
import com.norrirel.core.database.models.CurrencyItemEntity
import com.norrirel.core.database.models.FunnelItemEntity
import androidx.room.Relation

/**
 * The funnel row with the currency its currency_id points at.
 */
data class FunnelWithCurrencyDBModel(
    @Embedded
    var item: FunnelItemEntity,
    @Relation(parentColumn = "currency_id", entityColumn = "id")
    var currency: CurrencyItemEntity
)
