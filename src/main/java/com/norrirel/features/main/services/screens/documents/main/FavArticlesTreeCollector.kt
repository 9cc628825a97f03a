/*
 * Builds one tree from each incoming pair of favourite lists and emits it downstream. A null side
 * is replaced by an empty list, so downstream always receives a list.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.mapper.TreeMapper
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

/**
 * Колектор для побудови дерева обраних статей.
 */
internal class FavArticlesTreeCollector(
    private val collector: FlowCollector<List<TreeNodeModel>>,
) : FlowCollector<Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?>> {
    override suspend fun emit(value: Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?>) {
        // The first list gives the roots and the second the items, so with FavArticlesCombiner
        // ordering, workspace favourites are the roots and private favourites the pool.
        val tree = TreeMapper().buildTree(
            rootItems = value.first ?: emptyList(),
            items = value.second ?: emptyList(),
        )

        collector.emit(tree)
    }
}
