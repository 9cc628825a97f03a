/*
 * Public type that other modules inject to add the status-connect graph.
 */
package com.norrirel.features.status_connect.navigation

import com.norrirel.core.feature_api.FeatureApi

interface StatusConnectApi : FeatureApi {
}
