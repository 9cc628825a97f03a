/*
 * Streams private articles for a provider and user, or nothing unless both ids are present. The
 * private and general trees are combined into pairs and rebuilt into nodes by
 * PrivateArticlesTreeFlow.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeNodeModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class PrivateArticlesFlatMapper(private val viewModel: DocumentsViewModel) {
	suspend operator fun invoke(collector: FlowCollector<List<TreeNodeModel>?>, mapValue: Pair<Long?, Long?>) {
		// The pair is read as provider id first, then user id.
		val (providerId, userId) = mapValue
		collector.emitAll(when {
			userId == null || providerId == null -> emptyFlow()

			else -> {
				val privateFlow = viewModel.getTreePrivateNodeArticlesKnowledgeBaseUseCase.execute(providerId, userId)
				val articlesFlow = viewModel.getTreeNodeArticlesKnowledgeBaseUseCase.execute(userId)
				val combinedFlow = combine(privateFlow, articlesFlow, FetchPrivateArticlesCombiner()::invoke)
				PrivateArticlesTreeFlow(combinedFlow)
			}
		})
	}
}
