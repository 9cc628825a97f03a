/*
 * Pairs a success flag with Unsplash items, whose list defaults to empty.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

data class UnsplashModel(
    val success: Boolean,
    val data: List<UnsplashItemModel> = emptyList()
): ModelDomain()
