package com.norrirel.features.main.services.screens.documents.main


/**
 * Завантажує статті бази знань і зберігає ідентифікатор приватного документа.
 */
internal class ArticlesKnowledgeBaseLoader(
    private val model: DocumentsViewModel
) {
    /**
     * A null workspace skips the request: no error effect is sent, and privateDocumentId keeps its
     * current value.
     */
    suspend operator fun invoke(workspaceId: Long?) {
        if (workspaceId == null)
            return

        // The pair's first element tells whether the load succeeded; the second is the private root.
        model.executeRequest(
            request = model.getArticlesKnowledgeBaseUseCase.invoke(workspaceId),
            successHandle = { it.first },
            setError = { error ->
                model.setEffect { DocumentsContract.Effect.Error(error) }
            },
            onSuccess = { pair ->
                model.privateDocumentId.value = pair.second
            }
        )
    }
}
