/*
 * Turns a sharing-change response into a success flag. When sharing details are present, it first
 * stores the share key and enabled state in the repository's data store.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.network.models.knowledgebase.ChangeSharingArticleResponse

class UpdateSharingDocumentTransform(
    private val repository: KnowledgeBaseManagerRepositoryImpl
) {

    suspend operator fun invoke(
        response: ChangeSharingArticleResponse,

    ): Boolean {
        val sharing = response.sharing
        if (sharing == null) {
            return response.success == true
        } else {
            // A missing key is stored as an empty string and a null flag as false, so earlier
            // values are overwritten rather than kept.
            repository.knowledgeBaseDataStore.setDocumentPublicShareKeyLink(sharing.key ?: "")
            repository.knowledgeBaseDataStore.setDocumentIsPublicShareLink(sharing.isEnabled == true)
            return response.success == true
        }
    }
}
