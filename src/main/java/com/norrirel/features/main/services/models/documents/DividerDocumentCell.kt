/*
 * Holds a documents-list cell's nesting level and two optional node ids, and reports its type
 * through the shared cellType property.
 */
package com.norrirel.features.main.services.models.documents

import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum

data class DividerDocumentCell(
    val id: Int,
    val type: TypeDocumentEnum,
    val level: Int,
    val upperId: Long?,
    val parentId: Long?
) : DocumentItemCellModel {
    override val cellType: TypeDocumentEnum
        get() = type
}
