/*
 * Streams the team for a workspace, passing an empty string as the second argument; a null id
 * yields an empty flow.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import kotlinx.coroutines.flow.emptyFlow

internal suspend fun DealSettingsViewModel.teamWorkspaceFlatMap(workspaceId: Long?) =
    workspaceId?.let {
        getTeamWorkspaceUseCase.execute(it, "")
    } ?: emptyFlow()
