/*
 * Public type that other modules depend on, keeping the implementation internal.
 */
package com.norrirel.features.web_page.navigation

import com.norrirel.core.feature_api.FeatureApi

interface WebPageApi : FeatureApi
