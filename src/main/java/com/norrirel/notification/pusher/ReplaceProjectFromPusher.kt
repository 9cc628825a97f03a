/*
 * Replaces a project in the local database from a push event by deleting the stored row and
 * upserting a new entity, then returns the projects DAO.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.dao.taskManager.ProjectsDao
import com.norrirel.core.database.models.ProjectItemEntity
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.project.ProjectPusherModel

internal class ReplaceProjectFromPusher(private val project: ProjectItemModel, private val pusherData: ProjectPusherModel, private val entity: ProjectItemEntity) {
    /**
     * The deleted row's id comes from the domain model and its workspace from the push data, while
     * the upserted row is the separate entity; `apply` runs both calls in order on one DAO.
     */
    suspend operator fun invoke(database: AppDatabase): ProjectsDao =
        database.projectsDao().apply {
            deleteProject(project.id, pusherData.wsId)
            upsertProject(entity)
        }
}
