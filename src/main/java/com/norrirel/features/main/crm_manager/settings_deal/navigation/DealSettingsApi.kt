/*
 * Feature-specific FeatureApi type, so the deal settings entry point has its own binding.
 */
package com.norrirel.features.main.crm_manager.settings_deal.navigation

import com.norrirel.core.feature_api.FeatureApi

interface DealSettingsApi : FeatureApi
