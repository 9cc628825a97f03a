/*
 * Marker interface that gives the authorization feature its own FeatureApi type for injection.
 */
package com.norrirel.features.authorizartion.navigation

import com.norrirel.core.feature_api.FeatureApi

interface AuthorizationApi : FeatureApi
