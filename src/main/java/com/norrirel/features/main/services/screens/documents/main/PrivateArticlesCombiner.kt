package com.norrirel.features.main.services.screens.documents.main

import kotlin.Pair

/**
 * Об'єднує два значення в пару.
 */
internal class PrivateArticlesCombiner {
    /**
     * Keeps the argument order; either value may be null and passes through unchanged.
     */
    suspend operator fun invoke(first: Long?, second: Long?): Pair<Long?, Long?> = first to second
}
