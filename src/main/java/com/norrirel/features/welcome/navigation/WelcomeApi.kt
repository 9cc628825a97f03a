/*
 * Marker interface placing the welcome feature under the shared FeatureApi navigation contract.
 */
package com.norrirel.features.welcome.navigation

import com.norrirel.core.feature_api.FeatureApi

interface WelcomeApi : FeatureApi
