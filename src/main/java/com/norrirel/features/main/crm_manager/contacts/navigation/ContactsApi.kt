/*
 * Marks the contacts feature's navigation entry point as a FeatureApi.
 */
package com.norrirel.features.main.crm_manager.contacts.navigation

import com.norrirel.core.feature_api.FeatureApi

interface ContactsApi : FeatureApi
