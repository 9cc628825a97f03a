/*
 * Packs the selected executor ids, the workspace id and the non-null project into the triple that
 * the executors flow expects.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.project.ProjectItemModel

class FilterWidgetSettingsViewModelExecutorsTripleMaker {
    suspend inline operator fun invoke(
        selectedExecutorIds: List<String>,
        workspaceId: Long?,
        project: ProjectItemModel
    ): Triple<List<String>, Long?, ProjectItemModel> = Triple(selectedExecutorIds, workspaceId, project)
}
