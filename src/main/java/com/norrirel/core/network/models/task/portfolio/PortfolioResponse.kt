package com.norrirel.core.network.models.task.portfolio

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Ответ с объектом Портфоилио
 *
 * @property [success] - статус ответа
 * @property [portfolio] - объект полученного портфоилио
 * @property [reason] - причина
 */
data class PortfolioResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("portfolio")
    val portfolio: PortfolioItemResponse? = null,
    @SerializedName("reason")
    val reason: String? = null
) : ModelResponse()
