/*
 * Keeps a workspace's tags in a local database and sends tag edits to a remote tag service. Reads
 * come only from the local store, and each entity is mapped to a domain model. Rename, recolor and
 * delete go to the remote provider first. Inside the block given to mapperResult, they change the
 * local copy only when the response's success is true. Create stores the tag returned in the
 * response without checking success.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.network.api.task.TagManagerApi
import com.norrirel.core.network.dataproviders.task.TagDataProviders
import com.norrirel.core.database.repository.task.TagsDataBaseRepository
import com.norrirel.data.mapper.base.tags.TagItemMapper
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.repository.base.TagManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TagManagerRepositoryImpl @Inject constructor(
    val api: TagManagerApi,
    val tagDataProviders: TagDataProviders,
    val transactionDataProvider: TransactionDataProvider,
    val tagsDataBaseRepository: TagsDataBaseRepository,
    val tagItemMapper: TagItemMapper
) : TagManagerRepository {


    override fun getFlowTagsByWorkspaceId(workspaceId: Long): Flow<List<TagItemModel>> {
        // Each emission of the database flow is remapped as a whole list, so collectors see every
        // later change to the workspace's stored tags.
        return tagsDataBaseRepository.getFlowTagsByWorkspaceId(workspaceId).map {
            it.map { entity -> tagItemMapper.mapEntityToDomain(entity) }
        }
    }

    override suspend fun getTagsByWorkspaceId(workspaceId: Long): List<TagItemModel> {
        return tagsDataBaseRepository.getTagsByWorkspaceId(workspaceId).map {
            tagItemMapper.mapEntityToDomain(it)
        }
    }

    /**
     * workspaceId may be null and is passed as it is to both the mapper and saveTags. The result
     * is true whenever saveTags returns; an exception from it propagates instead of giving false.
     */
    override suspend fun setTags(workspaceId: Long?, tags: List<TagItemModel>): Boolean {
        val entities = tags.map { domainModel ->
            tagItemMapper.mapDomainToEntity(workspaceId, domainModel)
        }
        tagsDataBaseRepository.saveTags(workspaceId, entities)
        return true
    }

    /**
     * Returns true without touching any storage.
     */
    override fun clearStorage(): Boolean {
        return true
    }

    override suspend fun changeTitleTag(
        tagId: Long,
        title: String,
        workspaceId: Long
    ): BaseResult<Boolean> {
        return tagDataProviders.changeTitleTag(
            tagId = tagId,
            workspaceId = workspaceId,
            title = title
        ).mapperResult {
            // success is nullable, so comparing with true treats null like false: nothing is
            // written locally and the result is false.
            if (it.success == true) {
                tagsDataBaseRepository.changeTitle(
                    id = tagId,
                    workspaceId = workspaceId,
                    title = title
                )
            }
            it.success == true
        }
    }

    override suspend fun changeColorTag(
        tagId: Long,
        color: String,
        workspaceId: Long
    ): BaseResult<Boolean> {
        return tagDataProviders.changeColorTag(
            tagId = tagId,
            workspaceId = workspaceId,
            color = color
        ).mapperResult {
            if (it.success == true) {
                tagsDataBaseRepository.changeColor(
                    id = tagId,
                    workspaceId = workspaceId,
                    color = color
                )
            }
            it.success == true
        }
    }

    override suspend fun createTag(workspaceId: Long, title: String): BaseResult<Boolean> {
        return tagDataProviders.createTag(
            workspaceId = workspaceId,
            title = title
        ).mapperResult {
            // Unlike the other edits, no success check happens here. The response tag is stored
            // and its success value is returned unchanged.
            val tag = tagItemMapper.mapResponseToDomain(it.tag)
            val tagEntity = tagItemMapper.mapDomainToEntity(workspaceId, tag)

            tagsDataBaseRepository.upsertTag(tagEntity)
            it.success
        }
    }

    override suspend fun deleteTag(tagId: Long, workspaceId: Long): BaseResult<Boolean> {
        return tagDataProviders.deleteTag(tagId, workspaceId).mapperResult {
            if (it.success == true) {
                // Removes the workspace's tag row and its task links in one transaction. The links
                // are deleted by tag id alone, and the two deletions commit or fail together.
                transactionDataProvider.runAsTransaction { database ->
                    database.tagsDao().deleteTagById(tagId, workspaceId)
                    database.tagByTaskDao().deleteTagById(tagId)
                }
            }
            it.success == true
        }
    }
}
