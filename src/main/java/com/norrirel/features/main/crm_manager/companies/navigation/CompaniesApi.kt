/*
 * Adds no members to FeatureApi; gives companies its own injectable type.
 */
package com.norrirel.features.main.crm_manager.companies.navigation

import com.norrirel.core.feature_api.FeatureApi

interface CompaniesApi : FeatureApi
