/*
 * Sends a Long parameter to the repository's getArticles call through the FlowUseCase base and
 * yields a BaseResult holding a Boolean and Long pair.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import javax.inject.Inject
import kotlin.Pair

class GetArticlesKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository
): FlowUseCase<Long, Pair<Boolean, Long>>() {
    /**
     * The repository's result is returned as is, with no mapping.
     */
    override suspend fun execute(parameters: Long): BaseResult<Pair<Boolean, Long>> =
        knowledgeBaseManagerRepository.getArticles(parameters)
}
