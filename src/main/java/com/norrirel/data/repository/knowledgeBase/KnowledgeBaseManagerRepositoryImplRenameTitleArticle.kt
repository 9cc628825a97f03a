/*
 * Writes the new title to the stored current-article name and the local article row, then returns
 * whether the server response reported success.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.network.models.BaseResponse

internal suspend fun KnowledgeBaseManagerRepositoryImpl.renameTitleArticle(
    response: BaseResponse,
    name: String,
    articleId: Long,
): Boolean {
    setStorageArticleName(name = name)

    articleKnowledgeBaseDataBaseRepository.updateTitleArticle(
        articleId = articleId,
        name = name,
    )

    return response.success == true
}
