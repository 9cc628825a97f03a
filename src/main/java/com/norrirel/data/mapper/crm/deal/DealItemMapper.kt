/*
 * Maps deals between network responses, database rows and domain models. Short deal responses
 * become DealShortItemModel with full assignee members. Other deals become DealItemModel with
 * assignee ids only. When writing to the database, assignee ids are stored as a JSON array string;
 * when reading, that string is parsed back into a list. Two database read shapes are handled: a
 * nullable embedded deal with nullable relation lists, and a non-null item with non-null lists.
 * Nested contacts, organizations and members are delegated to their own mappers.
 */
package com.norrirel.data.mapper.crm.deal

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.DealDBItemModel
import com.norrirel.core.database.models.DealItemEntity
import com.norrirel.core.database.models.crm.deals.DealsForStatusEmbeddedBaseModel
import com.norrirel.core.network.models.crm.deal.DealItemResponse
import com.norrirel.core.network.models.crm.deal.DealShortItemResponse
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.data.mapper.crm.contact.ContactItemMapper
import com.norrirel.data.mapper.crm.organization.OrganizationItemMapper
import com.norrirel.domain.models.crm.deal.DealItemModel
import com.norrirel.domain.models.crm.deal.DealShortItemModel

class DealItemMapper {

    /**
     * Shared by the JSON encode in mapResponseToEntity and the JSON decode in both
     * mapEntityToDomain overloads, so the stored assignee format stays consistent.
     */
    private val gson = GsonBuilder().create()

    /**
     * Unlike the other mappers here, this one keeps full member objects for assignees, each mapped
     * by MemberItemMapper. The funnel id is taken from the response itself.
     */
    fun mapResponseToDomain(
        workspaceId: Long,
        model: DealShortItemResponse
    ): DealShortItemModel = DealShortItemModel(
        id = model.id ?: "",
        workspaceId = workspaceId,
        funnelId = model.funnelId,
        statusId = model.statusId,
        updatedAt = model.updatedAt,
        winStatus = model.winStatus,
        assignees = model.assignees?.map { MemberItemMapper().mapResponseToDomain(it) },
        title = model.title,
        description = model.description,
        amount = model.amount
    )

    /**
     * The funnel id comes from the caller. A missing contact list becomes an empty list rather
     * than null. Organizations are not set here.
     */
    fun mapResponseToDomain(
        workspaceId: Long,
        funnelId: String,
        model: DealItemResponse
    ): DealItemModel = DealItemModel(
        id = model.id ?: "",
        statusId = model.statusId,
        assignees = model.assignees?.map { it.id },
        title = model.title,
        description = model.description,
        amount = model.amount,
        funnelId = funnelId,
        workspaceId = workspaceId,
        contacts = model.contacts?.map {
            // Each contact is mapped with this deal's workspace id.
            ContactItemMapper().mapResponseToDomain(workspaceId, it)
        } ?: emptyList(),
        winStatus = model.winStatus
    )

    /**
     * Reads the embedded form, where the deal row itself may be null. In that case every deal
     * field is null, the id is an empty string and assignees is an empty list.
     */
    fun mapEntityToDomain(
        entity: DealsForStatusEmbeddedBaseModel
    ): DealItemModel {
        // A null or empty stored string gives an empty list instead of going to Gson.
        val assignees = if (entity.deal?.assignees.isNullOrEmpty()) {
            emptyList()
        } else {
            // Parses the JSON text written by mapResponseToEntity. For example, ["a","b"] yields
            // the list a, b.
            gson.fromJson<List<String>>(
                entity.deal?.assignees,
                object : TypeToken<List<String>>() {}.type
            )
        }

        return DealItemModel(
            id = entity.deal?.deal_id ?: "",
            statusId = entity.deal?.status_id,
            title = entity.deal?.title,
            description = entity.deal?.description,
            amount = entity.deal?.amount,
            funnelId = entity.deal?.funnel_id,
            workspaceId = entity.deal?.workspace_id,
            assignees = assignees,
            organizations = entity.organizations?.map {
                OrganizationItemMapper().mapEntityToDomain(it)
            },
            contacts = entity.contacts?.map { ContactItemMapper().mapEntityToDomain(it) },
            winStatus = entity.deal?.win_status,
            updatedAt = entity.deal?.updated_at
        )
    }

    /**
     * Same mapping as the embedded overload, but here the item and both relation lists are
     * non-null. Organizations and contacts are therefore always lists, possibly empty.
     */
    fun mapEntityToDomain(
        entity: DealDBItemModel
    ): DealItemModel {
        // Treats null or empty assignee text as no assignees, the same way the other overload
        // does.
        val assignees = if (entity.item.assignees.isNullOrEmpty()) {
            emptyList()
        } else {
            gson.fromJson<List<String>>(
                entity.item.assignees,
                object : TypeToken<List<String>>() {}.type
            )
        }

        return DealItemModel(
            id = entity.item.deal_id ?: "",
            statusId = entity.item.status_id,
            title = entity.item.title,
            description = entity.item.description,
            amount = entity.item.amount,
            funnelId = entity.item.funnel_id,
            workspaceId = entity.item.workspace_id,
            assignees = assignees,
            organizations = entity.organizations.map {
                OrganizationItemMapper().mapEntityToDomain(it)
            },
            contacts = entity.contacts.map { ContactItemMapper().mapEntityToDomain(it) },
            winStatus = entity.item.win_status,
            updatedAt = entity.item.updated_at
        )
    }

    /**
     * Stores only assignee ids, JSON-encoded so the two mapEntityToDomain overloads can parse them
     * back. Contacts in the response are not written to this row.
     */
    fun mapResponseToEntity(
        workspaceId: Long,
        funnelId: String,
        model: DealItemResponse
    ): DealItemEntity = DealItemEntity(
        deal_id = model.id ?: "",
        status_id = model.statusId,
        assignees = gson.toJson(model.assignees?.map { it.id }),
        title = model.title,
        description = model.description,
        amount = model.amount,
        funnel_id = funnelId,
        workspace_id = workspaceId,
        win_status = model.winStatus,
        updated_at = model.updatedAt
    )

}
