/*
 * Packs the workspace id, the selected author ids and the project, in that order, into the triple
 * the authors flow reads.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.project.ProjectItemModel

class FilterWidgetSettingsViewModelAuthorsTripleMaker {
    suspend inline operator fun invoke(
        workspaceId: Long?,
        selectedAuthorIds: List<String>,
        project: ProjectItemModel
    ): Triple<Long?, List<String>, ProjectItemModel> = Triple(workspaceId, selectedAuthorIds, project)
}
