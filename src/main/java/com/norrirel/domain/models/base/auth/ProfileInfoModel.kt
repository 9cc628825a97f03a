/*
 * Carries an auth or profile result with success flag, token pair, onboarding state and message
 * texts.
 */
package com.norrirel.domain.models.base.auth

import com.norrirel.domain.models.ModelDomain

class ProfileInfoModel(
    val success: Boolean? = false,
    val accessToken: String? = "",
    val refreshToken: String? = "",
    val boardingCompleted: Boolean? = false,
    val boardingStep: OnBoardingStepEnum? = null,
    val message: String? = "",
    val errorType: String? = "",
    val messageText: String? = "",
) : ModelDomain()
