/*
 * Describes one portfolio item, and every field has a default, so calling it with no arguments
 * gives id 0 and all other fields null.
 */
package com.norrirel.domain.models.pusher.taskManager.portfolio

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class PortfolioItemPusherModel(
    val id: Long = 0,
    val title: String? = null,
    val description: String? = null,
    val ownerId: String? = null,
    val portfolioId: Long? = null,
    val avatar: AvatarObjectBaseModel? = null,
) : ModelDomain()
