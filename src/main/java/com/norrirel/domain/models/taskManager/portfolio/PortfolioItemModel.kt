/*
 * Portfolio entry with title, description, owner, parent portfolio, workspace and avatar.
 */
package com.norrirel.domain.models.taskManager.portfolio

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class PortfolioItemModel(
    val id: Long = 0,
    val title: String? = null,
    val description: String? = null,
    val ownerId: String? = null,
    val portfolioId: Long? = null,
    val workspaceId: Long? = null,
    val avatar: AvatarObjectBaseModel? = null,
) : ModelDomain()
