/*
 * Pairs a funnel item with its currency; equality checks item by reference, since FunnelItemModel
 * is not a data class.
 */
package com.norrirel.domain.models.crm.funnel

import com.norrirel.domain.models.crm.currencies.CurrencyItemModel

data class FunnelWithCurrencyItemModel(
    var item: FunnelItemModel,
    var currency: CurrencyItemModel
)
