/*
 * Exposes the filter feature's navigation entry point through the shared FeatureApi contract.
 */
package com.norrirel.features.main.task_manager.filter.navigation

import com.norrirel.core.feature_api.FeatureApi

interface FilterTaskApi: FeatureApi
