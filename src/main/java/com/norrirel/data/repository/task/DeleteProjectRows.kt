/*
 * Deletes one project's rows: first its project record, then its portfolio hierarchy entry of kind
 * "project".
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.AppDatabase

internal suspend fun deleteProjectRows(database: AppDatabase, projectId: Long, workspaceId: Long) {
    database.run {
        projectsDao().deleteProject(projectId, workspaceId)
        portfolioHierarchyDao().deletePortfolioByWorkspaceId(workspaceId, projectId, "project")
    }
}
