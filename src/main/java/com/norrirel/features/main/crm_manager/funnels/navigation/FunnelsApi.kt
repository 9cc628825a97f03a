/*
 * Marker interface adding nothing to FeatureApi; gives the funnels feature its own injectable
 * type.
 */
package com.norrirel.features.main.crm_manager.funnels.navigation

import com.norrirel.core.feature_api.FeatureApi

interface FunnelsApi : FeatureApi
