/*
 * Holds one gallery image's id, numeric type, name and path.
 */
package com.norrirel.domain.usecase.base.avatar

data class ImageGalleryModel(
    val id: Long,
    val type: Int,
    val name: String,
    val path: String
)
