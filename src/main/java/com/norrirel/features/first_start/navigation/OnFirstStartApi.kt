/*
 * Names the first-start feature's entry point and adds no members to FeatureApi.
 */
package com.norrirel.features.first_start.navigation

import com.norrirel.core.feature_api.FeatureApi

interface OnFirstStartApi : FeatureApi
