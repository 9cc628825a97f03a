package com.norrirel.core.network.models.task.portfolio

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse

/**
 * Объект Портфоилио
 *
 * @property [id] - id портфоилио
 * @property [title] - заголовок портфоилио
 * @property [description] - описание портфоилио
 * @property [ownerId] - id владельца портфоилио
 * @property [portfolioId] - id группы портфоилио
 * @property [avatar] - Данные с информацией об аватарке портфоилио
 */
data class PortfolioItemResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("ownerId")
    val ownerId: String? = null,
    @SerializedName("portfolioId")
    val portfolioId: Long? = null,
    @SerializedName("avatar")
    val avatar: AvatarObjectBaseResponse? = null,
) : ModelResponse()
