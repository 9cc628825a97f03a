/*
 * Marks the file deal manager feature as a FeatureApi, adding no members.
 */
package com.norrirel.features.main.crm_manager.file_manager.navigation

import com.norrirel.core.feature_api.FeatureApi

interface FileDealManagerApi: FeatureApi
