/*
 * Loads team and projects for a workspace through the view model's use cases and runs them as one
 * request. A null workspace id does nothing.
 */
package com.norrirel.widget.config.main.filter

import kotlinx.coroutines.flow.combine

class FilterWidgetSettingsViewModelLoader(
    private val model: FilterWidgetSettingsViewModel

) {
    suspend operator fun invoke(workspaceId: Long?) {
        workspaceId?.let {
            // combine emits only once both flows have emitted, then again on each new value from
            // either. Each emission passes on only the projects result.
            model.executeRequest(
                request = combine(
                    model.getRemoteTeamByWorkspaceUseCase(workspaceId),
                    model.getRemoteProjectsByWorkspaceUseCase(workspaceId)
                ) { teamResult, projectsResult ->
                    FilterWidgetSettingsViewModelResultPicker()(teamResult = teamResult, projectsResult = projectsResult)
                },
                successHandle = { it }
            )
        }

    }
}
