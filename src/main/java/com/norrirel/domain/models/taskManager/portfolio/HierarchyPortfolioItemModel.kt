/*
 * One flat hierarchy row linking an entry to its parent portfolio, with position and workspace.
 */
package com.norrirel.domain.models.taskManager.portfolio

import com.norrirel.domain.models.ModelDomain

class HierarchyPortfolioItemModel(
    val id: Long? = null,
    val parentPortfolioId: Long? = null,
    val type: String? = null,
    val position: Long? = null,
    val workspaceId: Long? = null,
) : ModelDomain()
