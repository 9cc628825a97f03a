/*
 * Named gallery with an author name and link; items default to an empty list when omitted, yet an
 * explicit null is still accepted.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

data class GalleriesAvatarsModel(
    val id: String?,
    val name: String?,
    val authorName: String?,
    val authorLink: String?,
    val items: List<GalleriesItemModel>? = emptyList()
) : ModelDomain()
