package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum
import com.norrirel.domain.repository.knowledgeBase.KnowledgeBaseManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

/**
 * UseCase для получения дочерних элементов базы знаний.
 * @param knowledgeBaseManagerRepository репозиторий для управления базой знаний.
 * @param workspaceRepository репозиторий для управления рабочим пространством.
 */
class GetChildrenArticlesKnowledgeBaseUseCase @Inject constructor(
    val knowledgeBaseManagerRepository: KnowledgeBaseManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<GetChildrenArticlesKnowledgeBaseUseCase.Params, Boolean>() {
    /**
     * The workspace id comes from workspace storage on each call, not from Params, so children are
     * fetched for whichever workspace is stored at that moment.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> =
        knowledgeBaseManagerRepository.getChildrenArticles(
            workspaceId = workspaceRepository.getStorageWorkspaceId(),
            articleId = parameters.articleId,
            type = parameters.type
        )

    /**
     * Параметры для получения дочерних элементов базы знаний.
     * @param articleId идентификатор родительского документа.
     * @param type тип документа.
     */
    class Params private constructor(
        val articleId: Long,
        val type: TypeDocumentEnum
    ) {
        // The constructor is private, so Params can only be built through create; @JvmStatic lets
        // Java call Params.create without going through Companion.
        companion object {
            @JvmStatic
            fun create(articleId: Long, type: TypeDocumentEnum) = Params(articleId, type)
        }
    }
}
