/*
 * Maps a fully detailed deal from the network response into the domain model, and reduces either
 * form to a flat deal database row. Nested organizations, contacts, comments and attachments are
 * handed one by one to their own mappers. Tasks are passed in by the caller, because the response
 * does not supply them. The entity keeps only the scalar deal fields plus assignee ids as JSON, so
 * nested collections are lost when a detailed model is stored through this mapper.
 */
package com.norrirel.data.mapper.crm.deal

import com.google.gson.GsonBuilder
import com.norrirel.core.database.models.DealItemEntity
import com.norrirel.core.network.models.crm.deal.DealDetailedItemResponse
import com.norrirel.data.mapper.crm.comments.CommentDealItemMapper
import com.norrirel.data.mapper.crm.contact.ContactItemMapper
import com.norrirel.data.mapper.crm.file.FileDealItemMapper
import com.norrirel.data.mapper.crm.organization.OrganizationItemMapper
import com.norrirel.domain.models.crm.deal.DealDetailedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskResponseDetailedItemModel

class DealDetailedItemMapper {

    /**
     * funnelId and tasks come from the caller, not from the response. dealId is given to each
     * comment, while the model's own id falls back to an empty string when missing. Assignees are
     * reduced to their ids only.
     */
    fun mapResponseToDomain(
        dealId: String,
        workspaceId: Long,
        funnelId: String,
        model: DealDetailedItemResponse,
        tasks: List<TaskResponseDetailedItemModel>
    ): DealDetailedItemModel = DealDetailedItemModel(
        id = model.id ?: "",
        statusId = model.statusId,
        funnelId = funnelId,
        workspaceId = workspaceId,
        assignees = model.assignees?.map { it.id },
        title = model.title,
        description = model.description,
        amount = model.amount,
        winStatus = model.winStatus,
        organizations = model.organizations?.map {
            // A new mapper is created for each element; every nested organization and contact gets
            // this deal's workspace id.
            OrganizationItemMapper().mapResponseToDomain(
                workspaceId,
                it
            )
        },
        contacts = model.contacts?.map { ContactItemMapper().mapResponseToDomain(workspaceId, it) },
        updatedAt = model.updatedAt,
        content = model.content,
        tags = model.tags,
        tasks = tasks,
        comments = model.comments?.map { CommentDealItemMapper().mapResponseToDomain(dealId, it) },
        attachments = model.attachments?.map {
            // Each attachment becomes a response-style model, not a domain model.
            FileDealItemMapper().mapResponseToResonseModel(it)
        },
        customFields = model.customFields
    )

    /**
     * Writes only the columns DealItemEntity has. Organizations, contacts, comments, attachments,
     * tags, content, custom fields and tasks are not stored.
     */
    fun mapDomainToEntity(model: DealDetailedItemModel): DealItemEntity {
        // A fresh Gson is built on each call. It turns the assignee id list into JSON text, for
        // example ["u1","u2"].
        val gson = GsonBuilder().create()
        val dealId = model.id ?: ""
        return DealItemEntity(
            deal_id = dealId,
            workspace_id = model.workspaceId,
            funnel_id = model.funnelId,
            status_id = model.statusId,
            assignees = gson.toJson(model.assignees),
            title = model.title,
            description = model.description,
            amount = model.amount,
            win_status = model.winStatus,
            updated_at = model.updatedAt
        )
    }

    /**
     * Produces the same row as mapResponseToDomain followed by mapDomainToEntity, but skips the
     * nested mappers. Assignees are again reduced to ids before JSON encoding.
     */
    fun mapResponseToEntity(
        workspaceId: Long,
        funnelId: String,
        model: DealDetailedItemResponse
    ): DealItemEntity = DealItemEntity(
        deal_id = model.id ?: "",
        workspace_id = workspaceId,
        funnel_id = funnelId,
        status_id = model.statusId,
        assignees = GsonBuilder().create().toJson(model.assignees?.map { it.id }),
        title = model.title,
        description = model.description,
        amount = model.amount,
        win_status = model.winStatus,
        updated_at = model.updatedAt
    )

}
