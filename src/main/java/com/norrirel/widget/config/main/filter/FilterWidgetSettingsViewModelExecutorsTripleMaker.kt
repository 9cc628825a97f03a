package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.project.ProjectItemModel

class FilterWidgetSettingsViewModelExecutorsTripleMaker {
    /**
     * Order differs from the authors triple: here first holds the selected executor ids.
     */
    suspend inline operator fun invoke(
        p1: List<String>,
        p2: Long?,
        p3: ProjectItemModel
    ): Triple<List<String>, Long?, ProjectItemModel> = Triple(p1, p2, p3)
}
