/*
 * Types the projects feature entry point as a FeatureApi without adding any members.
 */
package com.norrirel.features.main.task_manager.projects.navigation

import com.norrirel.core.feature_api.FeatureApi

interface ProjectsApi : FeatureApi
