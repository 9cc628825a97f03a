/*
 * Copies a document's public sharing key and enabled flag into the data store. This happens only
 * when the response succeeded, carries sharing data, and matches the stored document id. The
 * success flag is returned either way.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.network.models.knowledgebase.DocKnowledgeBaseResponse

@Suppress("ComplexCondition")
internal suspend fun KnowledgeBaseManagerRepositoryImpl.handleDocumentKnowledgeBase(
    response: DocKnowledgeBaseResponse
): Boolean {
    if (response.success) {
        val sharing = response.article.sharing
        if (sharing != null) {
            val articleId = response.article.id
            val documentId = knowledgeBaseDataStore.getDocumentId()

            if (articleId == documentId) {
                // A missing key is stored as an empty string, and a missing flag as false.
                knowledgeBaseDataStore.setDocumentPublicShareKeyLink(sharing.key ?: "")
                knowledgeBaseDataStore.setDocumentIsPublicShareLink(sharing.isEnabled ?: false)
            }
        }
    }

    return response.success
}
