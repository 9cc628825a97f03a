/*
 * Adapts a flow of article entity lists into a flow of domain model lists: collecting it collects
 * the source flow through GetArchivArticlesMapCollector, which maps each emission.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import com.norrirel.domain.models.knowledgeBase.ArticleKnowledgeBaseItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetArchivArticlesMapFlow(
	private val flow: Flow<List<ArticleKnowledgeBaseEntity>>,
	private val repository: KnowledgeBaseManagerRepositoryImpl
) : Flow<List<ArticleKnowledgeBaseItemModel>> {
	override suspend fun collect(collector: FlowCollector<List<ArticleKnowledgeBaseItemModel>>) {
		// Nothing is mapped until this is collected, and then each upstream emission is mapped
		// once.
		flow.collect(collector = GetArchivArticlesMapCollector(collector = collector, repository = repository))
	}
}
