package com.norrirel.core.network.models.task.portfolio

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Ответ с информацией о портфоилио иерархии
 *
 * @property [id] - id портфоилио
 * @property [type] - тип объекта
 * @property [children] - обхекты на последующем уровне если есть
 */
data class HierarchyPortfolioItemResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("children")
    val children: List<HierarchyPortfolioItemResponse>? = null
) : ModelResponse()
