/*
 * Wraps one TreeNodeModel tree node as a documents-list cell; as a data class, its equality
 * compares id, type and item together.
 */
package com.norrirel.features.main.services.models.documents

import com.norrirel.core.compose.components.base.nodes.node.Node
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel
import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum

data class DocumentCell(
    val id: Int,
    val type: TypeDocumentEnum,
    val item: Node<TreeNodeModel>
) : DocumentItemCellModel {
    override val cellType: TypeDocumentEnum
        get() = type
}
