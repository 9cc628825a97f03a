/*
 * Moves a task to a board column and records that column in the task's per-project location list,
 * using a database the caller passes in, so the caller controls any transaction. When a column is
 * given, the task leaves its old column, the later tasks there close the gap, and the task is put
 * back after the upper task. The location JSON is then read, given a new entry for the project or
 * updated, and written back.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.taskManager.locations.LocationTaskItemModel

class LocationTaskAttacher(
    private val boardColumnId: Long?,
    private val taskId: Long,
    private val workspaceId: Long,
    private val projectId: Long?,
    private val upperId: Long?,
) {

    suspend operator fun invoke(database: AppDatabase) {

        boardColumnId?.let { columnId ->
            val dao = database.tasksForBoardDao()

            val taskForBoard = dao.getTaskForBoard(taskId, workspaceId)

            dao.deleteTaskForBoard(
                taskId = taskId,
                columnId = taskForBoard?.board_column_id,
                workspaceId = workspaceId
            )

            // Shifts the later tasks in the old column down to close the gap. A task that isn't on
            // a board passes a null column and position 1.
            dao.dicrementPosition(
                workspaceId = workspaceId,
                columnId = taskForBoard?.board_column_id,
                position = taskForBoard?.position ?: 1
            )

            // Read after the shift above, which moves the upper task up by one when it followed
            // the task in the same column.
            val upperTask =
                dao.getTaskForBoard(taskId = upperId, workspaceId = workspaceId)

            // Opens the slot right after the upper task, so the upper task keeps its place.
            dao.increasePosition(
                workspaceId = workspaceId,
                columnId = columnId,
                position = upperTask?.position?.plus(1) ?: 0
            )

            // Only a task already on a board is rewritten. With the upper task at position 3 it
            // lands at 4 in the new column, and with no upper task it lands at 1.
            taskForBoard?.let {
                dao.upsertTaskForBoard(
                    it.copy(
                        position = upperTask?.position?.plus(1) ?: 1,
                        board_column_id = columnId
                    )
                )
            }
        }

        val locations = database.tasksDao().getTaskLocations(
            taskId = taskId,
            workspaceId = workspaceId
        )

        val gson = GsonBuilder().create()

        val listType = object : TypeToken<List<LocationTaskItemModel>>() {}.type

        val locationList = if (!locations.isNullOrEmpty()) {
            gson.fromJson<List<LocationTaskItemModel>>(
                locations,
                listType
            ).toMutableList()
        } else {
            mutableListOf()
        }

        val locationTask = locationList.firstOrNull { it.projectId == projectId }

        // A project with no entry yet gets one, and its projectId may be null. This runs even with
        // a null boardColumnId, and then it stores a null column.
        if (locationTask == null) {
            locationList.add(
                LocationTaskItemModel(
                    projectId = projectId,
                    boardColumnId = boardColumnId
                )
            )
        } else {
            // Every entry with this projectId is updated, not only the first one found.
            locationList.forEach {
                if (projectId == it.projectId) {
                    it.boardColumnId = boardColumnId
                }
            }
        }

        database.tasksDao().updateLocations(
           taskId,
            gson.toJson(locationList),
            workspaceId = workspaceId
        )
    }
}
