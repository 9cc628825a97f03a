/*
 * Pairs the team and custom-field results so a caller can handle both together.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import com.norrirel.core.common.result.BaseResult

internal suspend fun DealSettingsViewModel.combineResults(resultTeams: BaseResult<Boolean>, resultFields: BaseResult<Boolean>) =
    resultTeams to resultFields
