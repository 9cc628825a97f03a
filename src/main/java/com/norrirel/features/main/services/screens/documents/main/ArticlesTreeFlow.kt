/*
 * A cold flow: each collect subscribes to upstream and wraps the caller's collector in
 * ArticlesTreeCollector, so a new tree is built for every article list that upstream emits.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Дерево статей, побудоване з базового потоку даних.
 */
internal class ArticlesTreeFlow(
    private val upstream: Flow<List<TreeArticlesBaseModel>?>,
) : Flow<List<TreeNodeModel>?> {
    override suspend fun collect(collector: FlowCollector<List<TreeNodeModel>?>) {
        upstream.collect(ArticlesTreeCollector(collector))
    }
}
