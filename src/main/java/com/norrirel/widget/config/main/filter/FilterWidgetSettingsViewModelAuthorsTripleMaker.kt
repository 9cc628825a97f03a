package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.project.ProjectItemModel

class FilterWidgetSettingsViewModelAuthorsTripleMaker {
    /**
     * Keeps argument order; the authors collector reads second as the selected author ids.
     */
    suspend inline operator fun invoke(
        p1: Long?,
        p2: List<String>,
        p3: ProjectItemModel
    ): Triple<Long?, List<String>, ProjectItemModel> = Triple(p1, p2, p3)
}
