/*
 * Feeds a collector the article tree flow for a user id, or nothing at all when the id is null.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeNodeModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class ArticlesFlatMapper(
	private val viewModel: DocumentsViewModel,
) {

	/**
	 *
	 * Загрузка статей в флоу
	 *
	 **/
	suspend operator fun invoke(
		collector: FlowCollector<List<TreeNodeModel>?>,
		userId: Long?,
	) {
		collector.emitAll(
			when (userId) {
				// A null id yields an empty flow, so emitAll returns at once without emitting.
				null -> {
					emptyFlow()
				}

				else -> {
					ArticlesTreeFlow(viewModel.getTreeNodeArticlesKnowledgeBaseUseCase.execute(userId))
				}

			}
		)
	}
}
