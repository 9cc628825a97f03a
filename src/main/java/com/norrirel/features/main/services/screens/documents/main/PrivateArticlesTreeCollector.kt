/*
 * Adapts a collector of node lists so each incoming pair of article lists becomes a tree built by
 * TreeMapper.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.mapper.TreeMapper
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel

import kotlinx.coroutines.flow.FlowCollector

class PrivateArticlesTreeCollector<T>(
	private val collector: FlowCollector<List<TreeNodeModel>>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val (privateArticlesDao, articlesDao) = value as Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?>
		// A null list is treated as empty, so buildTree always gets two non-null lists.
		val tree = TreeMapper().buildTree(privateArticlesDao ?: emptyList(), articlesDao ?: emptyList())
		collector.emit(tree)
	}
}
