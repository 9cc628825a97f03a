/*
 * Marker interface exposing the task settings feature through the shared FeatureApi navigation
 * contract.
 */
package com.norrirel.features.main.task_manager.settings_task.navigation

import com.norrirel.core.feature_api.FeatureApi

interface TaskSettingsApi : FeatureApi
