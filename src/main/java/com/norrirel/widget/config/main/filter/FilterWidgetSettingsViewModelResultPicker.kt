package com.norrirel.widget.config.main.filter

import com.norrirel.core.common.result.BaseResult

class FilterWidgetSettingsViewModelResultPicker {
    // Only the second (projects) result is passed on; the first is ignored.
    suspend inline operator fun invoke(
        teamResult: BaseResult<Boolean>,
        projectsResult: BaseResult<Boolean>
    ): BaseResult<Boolean> {

        // teamResult is never read, so the team result's state never reaches the caller.
        return projectsResult
    }
}
