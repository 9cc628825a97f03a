/*
 * Feature entry type that joins the shared FeatureApi contract.
 */
package com.norrirel.features.main.task_manager.signatures.navigation

import com.norrirel.core.feature_api.FeatureApi

interface SignaturesTaskManagerApi : FeatureApi
