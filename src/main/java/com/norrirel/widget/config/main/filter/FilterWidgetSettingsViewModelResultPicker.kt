package com.norrirel.widget.config.main.filter

import com.norrirel.core.common.result.BaseResult

class FilterWidgetSettingsViewModelResultPicker {
    // Only the second (projects) result is passed on; the first is ignored.
    suspend inline operator fun invoke(
        res1: BaseResult<Boolean>,
        res2: BaseResult<Boolean>
    ): BaseResult<Boolean> {

        // res1 is never read, so the team result's state never reaches the caller.
        return res2
    }
}
