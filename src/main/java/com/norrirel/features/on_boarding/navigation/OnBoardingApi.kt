/*
 * Public type that other modules inject to register the on-boarding graph.
 */
package com.norrirel.features.on_boarding.navigation

import com.norrirel.core.feature_api.FeatureApi

interface OnBoardingApi : FeatureApi
