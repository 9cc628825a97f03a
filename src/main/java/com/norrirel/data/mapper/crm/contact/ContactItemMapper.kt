/*
 * Converts contacts between network responses, domain models and database entities. Avatar, phones
 * and emails are nested objects in the domain model but are stored in ContactItemEntity as Gson
 * JSON strings, so writing serializes them and reading parses them back with TypeTokens. Entities
 * also carry a page number supplied by the caller. The ContactDBItemModel read path adds
 * organizations mapped through OrganizationItemMapper.
 */
package com.norrirel.data.mapper.crm.contact

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.ContactDBItemModel
import com.norrirel.core.database.models.ContactItemEntity
import com.norrirel.core.network.models.crm.contacts.ContactItemResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.data.mapper.crm.organization.OrganizationItemMapper
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel

class ContactItemMapper {
    /**
     * A missing response id becomes an empty string, and missing phones or emails become empty
     * lists. The avatar stays null when the response has none.
     */
    fun mapResponseToDomain(workspaceId: Long, model: ContactItemResponse): ContactItemModel{
        return with(model){
            ContactItemModel(
                id = id ?: "",
                workspaceId =  workspaceId,
                firstName = firstName,
                lastName = lastName,
                middleName = middleName,
                avatar = avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) },
                phones = phones?.map {
                    PhoneItemModel(
                        id = it.id,
                        phone = it.phone,
                    )
                } ?: emptyList(),
                emails = emails?.map {
                    EmailItemModel(
                        id = it.id,
                        email = it.email,
                    )
                } ?: emptyList(),
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }
    }

    /**
     * Reads a stored row, where the avatar JSON is parsed into an AvatarObjectBaseModel (Gson
     * returns null for null input). Phones and emails are parsed only when their JSON is
     * non-empty, or else become empty lists. Organizations are not set here, so the model's
     * default applies.
     */
    fun mapEntityToDomain(entity: ContactItemEntity): ContactItemModel {
        val gson = GsonBuilder().create()

        return with(entity){
            ContactItemModel(
                id = contact_id,
                workspaceId =  workspace_id,
                firstName = first_name,
                lastName = last_name,
                middleName = middle_name,
                avatar = gson.fromJson(entity.avatar, object: TypeToken<AvatarObjectBaseModel?>() {}.type),
                phones = if (!entity.phones.isNullOrEmpty())  gson.fromJson(entity.phones, object: TypeToken<List<PhoneItemModel>>() {}.type) else emptyList(),
                emails = if (!entity.emails.isNullOrEmpty()) gson.fromJson(entity.emails, object: TypeToken<List<EmailItemModel>>() {}.type) else emptyList(),
                createdAt = created_at,
                updatedAt = updated_at
            )
        }
    }

    /**
     * Decodes the same way as the ContactItemEntity overload but reads from the embedded item row.
     * It also maps each organization with a new OrganizationItemMapper, so no organizations gives
     * an empty list.
     */
    fun mapEntityToDomain(entity: ContactDBItemModel): ContactItemModel {
        val gson = GsonBuilder().create()

        return with(entity){
            ContactItemModel(
                id = item.contact_id,
                workspaceId =  item.workspace_id,
                firstName = item.first_name,
                lastName = item.last_name,
                middleName = item.middle_name,
                avatar = gson.fromJson(item.avatar, object: TypeToken<AvatarObjectBaseModel?>() {}.type),
                phones = if (!item.phones.isNullOrEmpty()) gson.fromJson(item.phones, object: TypeToken<List<PhoneItemModel>>() {}.type) else emptyList(),
                emails = if (!item.emails.isNullOrEmpty()) gson.fromJson(item.emails, object: TypeToken<List<EmailItemModel>>() {}.type) else emptyList(),
                organizations = organizations.map { OrganizationItemMapper().mapEntityToDomain(it) },
                createdAt = item.created_at,
                updatedAt = item.updated_at
            )
        }
    }

    /**
     * Writes avatar, phones and emails as JSON text so that mapEntityToDomain can parse them back.
     * A null id becomes an empty contact_id, and organizations are not stored in this entity.
     */
    fun mapDomainToEntity(page: Int, model: ContactItemModel): ContactItemEntity {
        val gson = GsonBuilder().create()
        return with(model){
            ContactItemEntity(
                contact_id = id ?: "",
                workspace_id = workspaceId,
                first_name = firstName,
                last_name = lastName,
                avatar = gson.toJson(model.avatar),
                middle_name = middleName,
                phones = gson.toJson(model.phones),
                emails = gson.toJson(model.emails),
                created_at = createdAt,
                updated_at = updatedAt,
                page = page
            )
        }
    }

    /**
     * Serializes the response's avatar, phones and emails directly, without building domain
     * objects first. Reading them back works only while their JSON shape matches what
     * mapEntityToDomain parses into AvatarObjectBaseModel, PhoneItemModel and EmailItemModel.
     */
    fun mapResponseToEntity(workspaceId: Long, page: Int, model: ContactItemResponse): ContactItemEntity {
        val gson = GsonBuilder().create()
        return with(model){
            ContactItemEntity(
                contact_id = id ?: "",
                workspace_id = workspaceId,
                first_name = firstName,
                last_name = lastName,
                avatar = gson.toJson(model.avatar),
                middle_name = middleName,
                phones = gson.toJson(model.phones),
                emails = gson.toJson(model.emails),
                created_at = createdAt,
                updated_at = updatedAt,
                page = page
            )
        }
    }
}
