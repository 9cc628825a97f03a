/*
 * Joins the available node articles and the knowledge base tree articles for one id and feeds the
 * resulting flow to the collector; a null id emits nothing.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeNodeModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class AvailableArticlesFlatMapper(private val viewModel: DocumentsViewModel) {
	suspend operator fun invoke(collector: FlowCollector<List<TreeNodeModel>?>, availableId: Long?) {
		collector.emitAll(when {
			availableId == null -> emptyFlow()

			else -> {
				// Combine waits until both sources have emitted once, then emits again on each
				// later update from either.
				val flow = combine(
					viewModel.getTreeAvailableNodeArticlesUseCase.execute(availableId),
					viewModel.getTreeNodeArticlesKnowledgeBaseUseCase.execute(availableId),
					fetchAvailableArticlesCombiner(),
				)
				AvailableArticlesTreeFlow(flow)
			}
		})
	}
}
