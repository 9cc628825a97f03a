/*
 * Maps each list emitted by the embedded-items upstream to domain custom-field models and forwards
 * one list downstream per upstream list. For every row it opens a database transaction that looks
 * up the project, the board together with its parent project, or the funnel the row points at.
 * Those lookups and the row then go to the repository's custom field mapper, and rows the mapper
 * turns into null are dropped, so the emitted list can be shorter than the input.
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

/** Collector wrapper for custom field embedded items flow. */
class EmbeddedItemsFlowCollector(
    private val collector: FlowCollector<List<CustomFieldAdvancedModel>>,
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val entityId: String,
    private val entityType: String,
    private val workspaceId: Long
) : FlowCollector<List<CustomFieldsEmbeddedItemModel>> {

    /**
     * runAsTransaction is called once per row, so a list of n rows makes n transaction calls
     * before the single downstream emission.
     */
    override suspend fun emit(value: List<CustomFieldsEmbeddedItemModel>) {
        collector.emit(
            value.map { currentItem ->
                var currentProject: ProjectItemModel? = null
                var currentBoard: BoardItemModel? = null
                var currentFunnel: FunnelItemModel? = null
                // Resolves the entity the custom field belongs to (project, board with its project, or funnel)
                repository.transactionDataProvider.runAsTransaction { database ->
                    val itemEntityType = currentItem.item?.entity_type ?: return@runAsTransaction
                    when (itemEntityType) {
                        "project" -> {
                            val entityId = currentItem.item?.entity_id ?: return@runAsTransaction
                            currentProject = database.projectsDao()
                                .getProjectItemById(entityId.toLong(), workspaceId)
                                ?.let(ProjectItemMapper()::mapEntityToDomain)
                        }

                        "board" -> {
                            val entityId = currentItem.item?.entity_id ?: return@runAsTransaction
                            val boardEntity = database.boardDao()
                                .getBoardInfoById(entityId.toLong(), workspaceId)
                                ?: return@runAsTransaction
                            // The board is assigned before its project is looked up, so a board
                            // with no project_id still reaches the mapper with currentProject
                            // null.
                            currentBoard = BoardItemMapper().mapEntityToDomain(boardEntity)
                            val projectId = boardEntity.project_id ?: return@runAsTransaction
                            currentProject = database.projectsDao()
                                .getProjectItemById(projectId, workspaceId)
                                ?.let(ProjectItemMapper()::mapEntityToDomain)
                        }

                        "funnel" -> {
                            // Unlike the project and board cases, the funnel id is passed to the
                            // DAO without conversion to Long.
                            val entityId = currentItem.item?.entity_id ?: return@runAsTransaction
                            val funnelEntity = database.funnelsDao()
                                .getFunnelItemById(entityId, workspaceId)
                            currentFunnel = funnelEntity?.let(FunnelItemMapper()::mapEntityToDomain)
                        }
                    }
                }
                // The collector's own entityId and entityType, not the row's, are passed next to
                // the resolved models; a null result is removed by filterNotNull below.
                repository.customFieldItemMapper.mapEntityToDomain(
                    entityId,
                    entityType,
                    currentProject,
                    currentBoard,
                    currentFunnel,
                    currentItem
                )
            }.filterNotNull()
        )
    }
}
