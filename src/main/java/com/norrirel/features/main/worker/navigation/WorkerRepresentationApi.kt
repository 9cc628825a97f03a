/*
 * Exposes this feature to other modules; it declares nothing beyond FeatureApi.
 */
package com.norrirel.features.main.worker.navigation

import com.norrirel.core.feature_api.FeatureApi

interface WorkerRepresentationApi: FeatureApi
