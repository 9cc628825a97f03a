/*
 * Converts each list of embedded custom-field rows into advanced domain models and passes the
 * converted list to a downstream collector. For each row, in order, it opens one database
 * transaction on the repository's provider to load the funnel, project or board the row points at,
 * scoped to the given workspace. The loaded entities and the row then go to the repository's
 * custom-field mapper.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.models.base.customFields.CustomFieldsEmbeddedItemModel
import com.norrirel.data.mapper.crm.funnel.FunnelItemMapper
import com.norrirel.data.mapper.task.board.BoardItemMapper
import com.norrirel.data.mapper.task.project.ProjectItemMapper
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import kotlinx.coroutines.flow.FlowCollector

class CustomFieldAdvancedCollector(
    private val downstream: FlowCollector<List<CustomFieldAdvancedModel>>,
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val workspaceId: Long,
) : FlowCollector<List<CustomFieldsEmbeddedItemModel>> {

    override suspend fun emit(value: List<CustomFieldsEmbeddedItemModel>) {
        val result = value.map { it ->
            var project : ProjectItemModel? = null
            var board: BoardItemModel? = null
            var funnel: FunnelItemModel? = null

            // Resolve the entity the custom field is attached to
            repository.transactionDataProvider.runAsTransaction { database -> with(database) {
                // A missing item or entity type returns from the transaction with all three
                // entities null. So does any type other than the three handled, and the row is
                // then mapped with no linked entity.
                when (it.item?.entity_type ?: return@runAsTransaction) {
                    "funnel" -> {
                        val entity = funnelsDao().getFunnelItemById(
                            funnelId = it.item?.entity_id ?: return@runAsTransaction,
                            workspaceId = workspaceId
                        )

                        if (entity != null) {
                            funnel = FunnelItemMapper().mapEntityToDomain(entity)
                        }
                    }

                    "project" ->{
                        // For project and board rows, toLong throws if entity_id is not numeric.
                        val entity = projectsDao().getProjectItemById(
                            projectId = it.item?.entity_id?.toLong() ?: return@runAsTransaction,
                            workspaceId = workspaceId
                        )

                        if (entity != null) {
                            project = ProjectItemMapper().mapEntityToDomain(entity)
                        }
                    }

                    "board" ->{

                        // A board row fills both board and its parent project. If the board is not
                        // found, neither is set. If its project_id is null or the project is
                        // missing, only board is set.
                        val entity = boardDao().getBoardInfoById(
                            boardId = it.item?.entity_id?.toLong() ?: return@runAsTransaction,
                            workspaceId = workspaceId
                        ) ?: return@runAsTransaction

                        board = BoardItemMapper().mapEntityToDomain(entity)

                        val projectEntity = projectsDao().getProjectItemById(
                            projectId = entity.project_id ?: return@runAsTransaction,
                            workspaceId = workspaceId
                        )

                        if (projectEntity != null) {
                            project = ProjectItemMapper().mapEntityToDomain(projectEntity)
                        }

                    }
                }
            } }

            // An absent item makes entityId and entityType empty strings rather than null.
            repository.customFieldItemMapper.mapEntityToDomain(
                entityId = it.item?.entity_id ?: "",
                entityType = it.item?.entity_type ?: "",
                project = project,
                board = board,
                funnel = funnel,
                it
            )
        }
        // Rows the mapper returns as null are dropped, so the emitted list can be shorter than the
        // input.
        downstream.emit(result.filterNotNull())
    }

}
