/*
 * Turns each flat list of articles from upstream into a tree and passes it to the wrapped
 * collector. A null list is passed on as null, without building a tree.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.mapper.TreeMapper
import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Колектор для побудови дерева статей.
 */
internal class ArticlesTreeCollector(
    private val collector: FlowCollector<List<TreeNodeModel>?>,
) : FlowCollector<List<TreeArticlesBaseModel>?> {
    override suspend fun emit(value: List<TreeArticlesBaseModel>?) {
        // Only articles whose parentId is null become roots, but the full list, roots included, is
        // still given to buildTree as the item pool.
        val tree = value?.let { members ->
            TreeMapper().buildTree(
                rootItems = members.filter { it.parentId == null },
                items = members
            )
        }

        collector.emit(tree)
    }
}
