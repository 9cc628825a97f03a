package com.norrirel.core.database.models.crm.funnel

import androidx.room.Embedded
import com.norrirel.core.database.models.CurrencyItemEntity
import com.norrirel.core.database.models.FunnelItemEntity

/**
 * Both parts are embedded without a prefix, so their column names must not clash.
 */
data class FunnelWithCurrencyDBModel(
    @Embedded
    var item: FunnelItemEntity,
    @Embedded
    var currency: CurrencyItemEntity
)
