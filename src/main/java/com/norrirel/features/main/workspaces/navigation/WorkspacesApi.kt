/*
 * Marks the workspaces feature's navigation entry as a FeatureApi, adding no members.
 */
package com.norrirel.features.main.workspaces.navigation

import com.norrirel.core.feature_api.FeatureApi

interface WorkspacesApi : FeatureApi
