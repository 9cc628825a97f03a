package com.norrirel.domain.models.crm.deal

import com.norrirel.domain.models.ModelDomain

/**
 * DealAdvancedIncludeItemModel
 * используется для отображения списка сделок в правой панели
 *
 * isCreate - информация о том, развернуты ли сделки в правой панели или свернуты
 * statusesId - идентификатор статуса
 * title - название статуса
 * code - код статуса
 * symbol - символ статуса
 * dealsCount - количество сделок в правой панели на определённом статусе
 * dealsAmount - общая сумма сделок в правой панели на определённом статусе
 * items - список сделок
 */

data class DealAdvancedIncludeItemModel(
    val isCreate: Boolean,
    val statusesId: String?,
    val title: String?,
    val code: String?,
    val symbol: String?,
    val dealsCount: Long?,
    val dealsAmount: Float?,
    val items: List<DealAdvancedItemModel>
): ModelDomain()
