/*
 * Row model for one projects list entry, pairing an integer id with a portfolio tree node.
 */
package com.norrirel.features.main.task_manager.projects.models

import com.norrirel.core.compose.components.base.nodes.node.Node
import com.norrirel.domain.models.taskManager.portfolio.PortfolioNodeModel

data class ProjectCell(
    val id: Int,
    val item: Node<PortfolioNodeModel>
) : ProjectItemCellModel
