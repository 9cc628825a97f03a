/*
 * Marks the signatures feature's navigation entry point as a FeatureApi that adds no members of
 * its own.
 */
package com.norrirel.features.main.crm_manager.signatures.navigation

import com.norrirel.core.feature_api.FeatureApi

interface SignaturesDealManagerApi : FeatureApi
