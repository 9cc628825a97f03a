/*
 * Portfolio tree node with id, type, title and avatar.
 */
package com.norrirel.domain.models.taskManager.portfolio

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class PortfolioNodeModel(
    val id: Long? = null,
    val type: String? = null,
    val title: String? = null,
    val avatar: AvatarObjectBaseModel? = null,
    var children: List<PortfolioNodeModel>? = null,
): PortfolioModel
