/*
 * Converts deal file attachments between the database entity, the domain model, the network
 * response and the response domain model, and converts per-deal file counts to their domain form.
 * Conversions between entity and domain copy every field, the local id included. Conversions that
 * start from a network response set the local id to null, store the server's id as the file id,
 * and take the deal and workspace ids from the caller. Each method is a stateless field copy, so
 * calls can be made in any order.
 */
package com.norrirel.data.mapper.crm.file

import com.norrirel.core.database.models.crm.file.FileDealItemEntity
import com.norrirel.core.database.models.crm.file.FilesDealCountBaseModel
import com.norrirel.core.network.models.crm.file.FileDealItemResponse
import com.norrirel.data.mapper.task.signs.SignsTaskItemMapper
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.domain.models.crm.attachment.FileDealResponseItemModel
import com.norrirel.domain.models.crm.attachment.FilesDealCountItemModel

class FileDealItemMapper {

    /**
     * Copies every field one to one, renaming the snake_case entity columns to camelCase, so the
     * local row id survives the trip to the domain.
     */
    fun mapEntityToDomain(entity: FileDealItemEntity): FileDealItemModel{
        return with(entity){
            FileDealItemModel(
                id = id,
                fileId = file_id,
                dealId = deal_id,
                workspaceId = workspace_id,
                link = link,
                name = name,
                mimeType = mime_type,
                preview = preview,
                createdAt = created_at,
                service = service
            )
        }
    }

    /**
     * Inverse of mapEntityToDomain; a model that came from the database keeps its row id, so
     * writing it back targets the same row.
     */
    fun mapDomainToEntity(model: FileDealItemModel): FileDealItemEntity {
        return with(model) {
            FileDealItemEntity(
                id = id,
                file_id = fileId,
                deal_id = dealId,
                workspace_id = workspaceId,
                link = link,
                name = name,
                mime_type = mimeType,
                preview = preview,
                created_at = createdAt,
                service = service
            )
        }
    }

    /**
     * Keeps the server id as the model's id and maps each signer through SignsTaskItemMapper; a
     * null signer list stays null rather than becoming empty.
     */
    fun mapResponseToResonseModel(model: FileDealItemResponse): FileDealResponseItemModel{
        return with(model){
            FileDealResponseItemModel(
                id = id,
                link = link,
                name = name,
                service = service,
                mimeType = mimeType,
                preview = preview,
                createdAt = createdAt,
                signers = signers?.map { SignsTaskItemMapper().mapResponseToDomain(it) }
            )
        }
    }

    /**
     * Leaves the local id null and moves the server id into file_id. Signers are not carried over,
     * because the entity has no field for them. Deal and workspace ids come from the caller.
     */
    fun mapResponseModelToEntity(dealId: String?, workspaceId: Long?, model: FileDealResponseItemModel): FileDealItemEntity {
        return with(model) {
            FileDealItemEntity(
                id = null,
                file_id = id,
                deal_id = dealId,
                workspace_id = workspaceId,
                link = link,
                name = name,
                mime_type = mimeType,
                preview = preview,
                created_at = createdAt,
                service = service
            )
        }
    }

    /**
     * Same shape as mapResponseModelToEntity, but it reads the raw network response directly
     * without going through the response domain model first.
     */
    fun mapResponseToEntity(dealId: String?, workspaceId: Long?, model: FileDealItemResponse): FileDealItemEntity {
        return with(model) {
            FileDealItemEntity(
                id = null,
                file_id = id,
                deal_id = dealId,
                workspace_id = workspaceId,
                link = link,
                name = name,
                mime_type = mimeType,
                preview = preview,
                created_at = createdAt,
                service = service
            )
        }
    }

    /**
     * Produces a domain model with no local id, using the server id as fileId. Unlike the entity
     * mappers, this one requires a non-null dealId.
     */
    fun mapResponseToDomain(dealId: String, workspaceId: Long?, model: FileDealItemResponse): FileDealItemModel {
        return with(model) {
            FileDealItemModel(
                id = null,
                fileId = id,
                dealId = dealId,
                workspaceId = workspaceId,
                link = link,
                name = name,
                mimeType = mimeType,
                preview = preview,
                createdAt = createdAt,
                service = service
            )
        }
    }

    /**
     * Copies the deal id, read from the column named deal_Id, and its file count unchanged.
     */
    fun mapFilesCountDealEntityToFilesCountDealDomain(entity: FilesDealCountBaseModel): FilesDealCountItemModel {
        return with(entity) {
            FilesDealCountItemModel(
                dealId = deal_Id,
                count = count,
            )
        }
    }
}
