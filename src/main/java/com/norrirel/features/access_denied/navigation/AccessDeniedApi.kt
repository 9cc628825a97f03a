/*
 * The public navigation contract for the access-denied feature, which adds nothing to FeatureApi.
 */
package com.norrirel.features.access_denied.navigation

import com.norrirel.core.feature_api.FeatureApi

interface AccessDeniedApi: FeatureApi
