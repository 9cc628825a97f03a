/*
 * Puts the workspace favourites first and the private favourites second, matching the pair that
 * FavArticlesTreeFlow consumes.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

import kotlin.Pair

/**
 * Об'єднує два списки обраних статей у пару.
 */
internal class FavArticlesCombiner {
    suspend operator fun invoke(
        workspaceFav: List<TreeArticlesBaseModel>,
        privateFav: List<TreeArticlesBaseModel>,
    ): Pair<List<TreeArticlesBaseModel>?, List<TreeArticlesBaseModel>?> = workspaceFav to privateFav
}

/**
 * Each call creates a new combiner and returns its bound invoke as a function reference.
 */
internal fun fetchFavArticlesCombiner() = FavArticlesCombiner()::invoke
