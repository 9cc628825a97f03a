/*
 * Data class for a color: a nullable id, name, background hex string and text hex string.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

data class ColorAvatarModel(
    val id: String?,
    val name: String?,
    val backgroundHex: String?,
    val textHex: String?
) : ModelDomain()
