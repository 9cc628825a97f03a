/*
 * Builds one tree from each incoming pair of article lists and emits it downstream. A null list on
 * either side becomes an empty list, so the emitted tree is never null.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.mapper.TreeMapper
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

/**
 * Колектор для побудови дерева доступних статей.
 */
internal class AvailableArticlesTreeCollector(
    private val collector: FlowCollector<List<TreeNodeModel>>,
) : FlowCollector<Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?>> {
    override suspend fun emit(value: Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?>) {
        // The first list supplies the roots and the second supplies the items; pairs from
        // AvailableArticlesCombiner therefore make workspace articles the roots and private
        // articles the pool.
        val tree = TreeMapper().buildTree(
            rootItems = value.first ?: emptyList(),
            items = value.second ?: emptyList(),
        )

        collector.emit(tree)
    }
}
