/*
 * Handles a cover upload response for one article by mapping the cover with the avatar mapper and
 * saving it as JSON in the article's database row. Unlike the avatar transform, it does not update
 * repository storage.
 */
package com.norrirel.data.repository.knowledgeBase

import com.google.gson.GsonBuilder
import com.norrirel.core.network.models.base.avatars.CoverResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper

class UploadCoverKnowledgeBaseTransform(
    private val repository: KnowledgeBaseManagerRepositoryImpl,
    private val workspaceId: Long,
    private val articleId: Long
) {

    suspend operator fun invoke(response: CoverResponse): Boolean {
        return if (response.success) {
            // A successful response without a cover leaves the stored cover unchanged yet still
            // returns true.
            response.cover?.let {
                AvatarObjectBaseMapper().mapResponseToDomain(it).apply {
                    repository.articleKnowledgeBaseDataBaseRepository.updateCoverArticle(
                        workspaceId = workspaceId,
                        articleId = articleId,
                        cover = GsonBuilder().create().toJson(this)
                    )
                }
            }
            response.success
        } else
            false
    }
}
