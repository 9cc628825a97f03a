/*
 * Adds nothing to FeatureApi but gives the profile feature its own injectable type.
 */
package com.norrirel.features.main.profile.navigation

import com.norrirel.core.feature_api.FeatureApi

public interface ProfileApi : FeatureApi
