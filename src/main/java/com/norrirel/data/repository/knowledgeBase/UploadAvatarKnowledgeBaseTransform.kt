/*
 * Handles an avatar upload response for one article. On success it maps the returned avatar to the
 * domain model, caches it in repository storage and writes it into the article's database row,
 * then returns true.
 */
package com.norrirel.data.repository.knowledgeBase

import com.google.gson.GsonBuilder
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper

class UploadAvatarKnowledgeBaseTransform(
    private val repository: KnowledgeBaseManagerRepositoryImpl,
    private val workspaceId: Long,
    private val articleId: Long
) {

    suspend operator fun invoke(response: AvatarResponse): Boolean {
        return if (response.success) {
            // A successful response without an avatar skips both writes but still returns true.
            response.avatar?.let {
                AvatarObjectBaseMapper().mapResponseToDomain(it).apply {
                    repository.setStorageArticleAvatar(this)
                    // The database stores the Gson JSON of the mapped domain object, not the raw
                    // response.
                    repository.articleKnowledgeBaseDataBaseRepository.updateAvatarArticle(
                        workspaceId = workspaceId,
                        articleId = articleId,
                        avatar = GsonBuilder().create().toJson(this)
                    )
                }
            }
            response.success
        } else
            false
    }
}
