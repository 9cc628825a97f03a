package com.norrirel.features.main.services.screens.documents.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum
import com.norrirel.features.main.services.models.documents.DocumentCell
import com.norrirel.features.main.services.models.documents.DocumentItemCellModel

/**
 * Класс отображение основного содержимое элемента Документа
 * @param onExpandedClick функция для нажатия по кнопке разворота списков документов
 * @param valueItem Value DocumentCell
 * @param onActionDocument событие действий над документом
 * @param clickableNode событие нажатия на элемент
 * */
class DocumentItemContent(
    private val onExpandedClick: (TypeDocumentEnum, Boolean, Long) -> Unit,
    private val currentDocumentId: State<Long>,
    private val onActionDocument: (Long, Long, String, Boolean) -> Unit,
    private val clickableNode: (Long) -> Unit,
    private val valueItem: DocumentItemCellModel
) {
    /**
     * Called during composition, so it runs with expanded set to true each time this content is
     * composed, not only on a click.
     */
    @Composable
    operator fun invoke(it: DocumentItemCellModel) {
        onExpandedClick(
            (valueItem as DocumentCell).type,
            true,
            (valueItem as DocumentCell).item.content.id
        )
        // Arguments are positional, so their order must match ContentDocument. The two empty
        // lambdas leave those callbacks without effect here.
        ContentDocument(
            Modifier,
            currentDocumentId.value,
            false,
            true,
            false,
            (valueItem as DocumentCell).item,
            onActionDocument,
            { },
            { _, _ -> },
            clickableNode
        )
    }
}
