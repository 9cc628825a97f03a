/*
 * Declares the description feature's entry point as a FeatureApi subtype.
 */
package com.norrirel.features.main.description.navigation

import com.norrirel.core.feature_api.FeatureApi

interface DescriptionApi : FeatureApi
