/*
 * Holds a sign-up result whose fields default to false, false and empty.
 */
package com.norrirel.domain.models.base.auth

import com.norrirel.domain.models.ModelDomain

class SignUpModel(
    val success: Boolean? = false,
    val emailTaken: Boolean? = false,
    val message: String? = "",
) : ModelDomain()
