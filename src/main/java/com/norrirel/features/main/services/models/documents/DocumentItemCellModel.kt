/*
 * Shared contract for document list cells; cellType is nullable for untyped cells.
 */
package com.norrirel.features.main.services.models.documents

import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum

interface DocumentItemCellModel {
    val cellType: TypeDocumentEnum?
}
