/*
 * Replaces a project's local row from a pusher update and places it first in its workspace's
 * portfolio hierarchy. In each table the old project entry is deleted before the new one is
 * written.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.ProjectItemEntity
import com.norrirel.core.database.models.task.hierarchy.PortfoliosHierarchyItemEntity
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.project.ProjectPusherModel

suspend fun AppDatabase.upsertProjectFromPusher(
    project: ProjectItemModel,
    data: ProjectPusherModel,
    entity: ProjectItemEntity
) = run {
    projectsDao().run {
        deleteProject(project.id, data.wsId)
        upsertProject(entity)
    }

    portfolioHierarchyDao().apply {
        deletePortfolioByWorkspaceId(data.wsId, project.id, "project")
        // This call comes after the project's own hierarchy entry is removed, so that entry is not
        // among those incremented.
        incrementPositionPortfoliosHierarchy(data.wsId)
        upsertHierarchyPortfolio(
            item = PortfoliosHierarchyItemEntity(
                id = project.id,
                type = "project",
                position = 0,
                workspaceId = data.wsId ?: -1L
            )
        )
    }
}
