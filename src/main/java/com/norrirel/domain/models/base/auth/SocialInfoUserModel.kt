/*
 * Holds three nullable social-provider flags, each defaulting to false rather than null.
 */
package com.norrirel.domain.models.base.auth

import com.norrirel.domain.models.ModelDomain

data class SocialInfoUserModel(
    val yandex: Boolean? = false,
    val facebook: Boolean? = false,
    val google: Boolean? = false,
) : ModelDomain()
