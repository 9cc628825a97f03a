/*
 * Portfolio entry as received in a response; it matches PortfolioItemModel but has no workspace
 * id.
 */
package com.norrirel.domain.models.taskManager.portfolio

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class PortfolioResponseItemModel(
    val id: Long = 0,
    val title: String? = null,
    val description: String? = null,
    val ownerId: String? = null,
    val portfolioId: Long? = null,
    val avatar: AvatarObjectBaseModel? = null,
) : ModelDomain()
