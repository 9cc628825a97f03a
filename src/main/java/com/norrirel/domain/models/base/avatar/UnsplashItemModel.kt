/*
 * Holds one Unsplash image entry. Every field defaults to null, so an item can be built with no
 * arguments and filled in partly.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

data class UnsplashItemModel(
    val id: String? = null,
    val authorName: String? = null,
    val imageUrl: String? = null,
    val thumbUrl: String? = null,
    val unsplashUrl: String? = null
) : ModelDomain()
