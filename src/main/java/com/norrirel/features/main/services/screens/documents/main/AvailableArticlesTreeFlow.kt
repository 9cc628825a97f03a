/*
 * A cold flow that turns each pair of article lists into a non-null tree. Every collect subscribes
 * to upstream anew and routes each pair through AvailableArticlesTreeCollector, which builds and
 * forwards the tree.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Потік, що перетворює пари списків доступних статей у дерево.
 */
internal class AvailableArticlesTreeFlow(
    private val upstream: Flow<Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?>>,
) : Flow<List<TreeNodeModel>> {
    override suspend fun collect(collector: FlowCollector<List<TreeNodeModel>>) {
        upstream.collect(AvailableArticlesTreeCollector(collector))
    }
}
