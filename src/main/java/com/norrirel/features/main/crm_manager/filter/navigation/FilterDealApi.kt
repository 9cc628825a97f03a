/*
 * Marker interface adding nothing to FeatureApi; gives the filter feature its own injectable type.
 */
package com.norrirel.features.main.crm_manager.filter.navigation

import com.norrirel.core.feature_api.FeatureApi

interface FilterDealApi : FeatureApi
