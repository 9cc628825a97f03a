/*
 * Holds one image as five nullable URLs, one for each size from tiny to original.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

data class ImageAvatarModel(
    val tiny: String?,
    val small: String?,
    val medium: String?,
    val big: String?,
    val original: String?
): ModelDomain()
