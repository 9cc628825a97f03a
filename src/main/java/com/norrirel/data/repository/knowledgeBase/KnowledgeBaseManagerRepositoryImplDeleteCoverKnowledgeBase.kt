/*
 * Clears an article's stored cover only when the response reports success, then returns that same
 * flag.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.network.models.BaseResponse

internal suspend fun KnowledgeBaseManagerRepositoryImpl.deleteCoverKnowledgeBase(
    response: BaseResponse,
    workspaceId: Long,
    articleId: Long
): Boolean {
    // A false or null flag leaves the stored cover untouched.
    if (response.success == true) {
        articleKnowledgeBaseDataBaseRepository.updateCoverArticle(
            workspaceId = workspaceId,
            articleId = articleId,
            cover = ""
        )
    }
    return response.success == true
}
