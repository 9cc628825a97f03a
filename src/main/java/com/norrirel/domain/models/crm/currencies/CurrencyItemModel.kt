package com.norrirel.domain.models.crm.currencies

import com.norrirel.domain.models.ModelDomain

/**
 * CurrencyItemModel
 * используется для отображения списка валют
 *
 * id (по умолчанию null) - идентификатор валют
 * workspaceId (по умолчанию null) - идентификатор рабочего пространства
 * name (по умолчанию "") - название валюты
 * code (по умолчанию "") - код валюты
 * symbol (по умолчанию "") - символ валюты
 */
data class CurrencyItemModel (
    val id: Int? = null,
    val workspaceId: Long? = null,
    val name: String? = "",
    val code: String? = "",
    val symbol: String? = "",
): ModelDomain()
