/*
 * Puts the workspace article list first and the private article list second, which is the pair
 * shape AvailableArticlesTreeFlow expects.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlin.Pair

/**
 * Об'єднує два списки доступних статей у пару.
 */
internal class AvailableArticlesCombiner {
    suspend operator fun invoke(
        workspaceArticles: List<TreeArticlesBaseModel>,
        privateArticles: List<TreeArticlesBaseModel>,
    ): Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?> = workspaceArticles to privateArticles
}

/**
 * Each call creates a new combiner and returns its bound invoke, usable as a two-argument suspend
 * function.
 */
internal fun fetchAvailableArticlesCombiner() = AvailableArticlesCombiner()::invoke
