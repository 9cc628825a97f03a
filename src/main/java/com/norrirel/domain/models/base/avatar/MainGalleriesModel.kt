/*
 * Describes a gallery with its author and its entries; items defaults to an empty list, so it is
 * never null even when omitted.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

data class MainGalleriesModel(
    val id: String?,
    val name: String?,
    val authorName: String?,
    val authorLink: String?,
    val items: List<MainGalleriesItemModel> = listOf(),
): ModelDomain()
