/*
 * A cold flow that maps each pair of favourite lists to a non-null tree. Every collect subscribes
 * to upstream again and routes each pair through FavArticlesTreeCollector, which builds and
 * forwards the tree.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Потік, що перетворює дані про обрані статті у деревоподібну ієрархію.
 */
internal class FavArticlesTreeFlow(
    private val upstream: Flow<Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?>>,
) : Flow<List<TreeNodeModel>> {
    override suspend fun collect(collector: FlowCollector<List<TreeNodeModel>>) {
        upstream.collect(FavArticlesTreeCollector(collector))
    }
}
