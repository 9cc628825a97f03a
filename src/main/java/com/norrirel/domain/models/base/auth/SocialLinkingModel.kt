/*
 * Domain model with two boolean flags, yandex and google, both defaulting to false.
 */
package com.norrirel.domain.models.base.auth

import com.norrirel.domain.models.ModelDomain

class SocialLinkingModel(
    val yandex: Boolean = false,
    val google: Boolean = false,
) : ModelDomain()
