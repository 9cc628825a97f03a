/*
 * Builds a user's favourites stream by combining the locally stored favourite articles with the
 * knowledge base article tree, both keyed by the user id; a null id emits nothing.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeNodeModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class FavArticlesFlatMapper(private val viewModel: DocumentsViewModel) {
	suspend operator fun invoke(collector: FlowCollector<List<TreeNodeModel>?>, userId: Long?) {
		collector.emitAll(when (userId) {
			null -> {
				emptyFlow()
			}

			else -> {
				val favFlow = viewModel.getFavArticlesLocalKnowledgeBaseUseCase.execute(userId)
				val articlesFlow = viewModel.getTreeNodeArticlesKnowledgeBaseUseCase.execute(userId)
				// Nothing passes on until both flows have emitted once; later, either one emitting
				// runs the combiner again.
				val combinedFlow = combine(favFlow, articlesFlow, fetchFavArticlesCombiner())
				FavArticlesTreeFlow(combinedFlow)
			}

		})
	}
}
