/*
 * A cell identified only by its id; it has no document type, so cellType is always null.
 */
package com.norrirel.features.main.services.models.documents

import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum

data class EmptyDocumentsCell(val id: Int) : DocumentItemCellModel {
    override val cellType: TypeDocumentEnum?
        get() = null
}
