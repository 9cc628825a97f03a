/*
 * Declares no members, so it only gives this feature its own FeatureApi type.
 */
package com.norrirel.features.main.task_manager.file_manager.navigation

import com.norrirel.core.feature_api.FeatureApi

interface FileTaskManagerApi : FeatureApi
