/*
 * Gallery entry with small and original URLs, typed as a CoverBaseModel like
 * GradientsAvatarsModel.
 */
package com.norrirel.domain.models.base.avatar

data class GalleriesItemModel(
    val id: String?,
    val name: String?,
    val urlSmall: String?,
    val urlOriginal: String?
) : CoverBaseModel()
