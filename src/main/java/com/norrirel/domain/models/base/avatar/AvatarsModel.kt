/*
 * Pairs a success flag with avatar data, which is nullable and has no default.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

data class AvatarsModel(
    val success: Boolean,
    val data: AvatarsDataModel?
): ModelDomain()
