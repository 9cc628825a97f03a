/*
 * Names the navigation entry point for this feature and adds no members to FeatureApi.
 */
package com.norrirel.features.main.create_first_workspace.navigation

import com.norrirel.core.feature_api.FeatureApi

interface CreateFirstWorkspaceApi : FeatureApi
