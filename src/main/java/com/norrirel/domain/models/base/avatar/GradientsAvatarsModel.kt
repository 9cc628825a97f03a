/*
 * Same fields as GalleriesItemModel and also a CoverBaseModel, but never equal to one, since data
 * class equality checks the class.
 */
package com.norrirel.domain.models.base.avatar

data class GradientsAvatarsModel(
    val id: String?,
    val name: String?,
    val urlSmall: String?,
    val urlOriginal: String?
) : CoverBaseModel()
