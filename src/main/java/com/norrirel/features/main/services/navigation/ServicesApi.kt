/*
 * Adds no members, so its contract is whatever FeatureApi declares.
 */
package com.norrirel.features.main.services.navigation

import com.norrirel.core.feature_api.FeatureApi

interface ServicesApi : FeatureApi
