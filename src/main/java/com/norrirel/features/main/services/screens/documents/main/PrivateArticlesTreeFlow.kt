/*
 * Wraps a flow of article list pairs so that collecting it yields node trees: each collect call
 * subscribes upstream through a fresh PrivateArticlesTreeCollector.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrivateArticlesTreeFlow(
	private val upstream: Flow<Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?>>,
) : Flow<List<TreeNodeModel>> {
	override suspend fun collect(collector: FlowCollector<List<TreeNodeModel>>) {
		upstream.collect(PrivateArticlesTreeCollector(collector))
	}
}
