/*
 * Converts organization records between three forms: the network response, the stored entity and
 * the domain model. The address, email and phone lists and the avatar are kept in the entity as
 * Gson JSON text and parsed back into domain types on read, while the response-to-domain path
 * copies the list fields item by item. The entity also holds a page number that the caller
 * supplies. Reading an OrganizationDBItemModel maps its attached contacts through
 * ContactItemMapper, but reading a bare OrganizationItemEntity leaves the contacts empty. Each
 * method creates its own Gson instance, so calls share no state and can run in any order.
 */
package com.norrirel.data.mapper.crm.organization

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.OrganizationDBItemModel
import com.norrirel.core.database.models.OrganizationItemEntity
import com.norrirel.core.network.models.crm.organization.OrganizationItemResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.data.mapper.crm.contact.ContactItemMapper
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel
import com.norrirel.domain.models.crm.organization.AddressItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

class OrganizationItemMapper {

    /**
     * A missing id becomes an empty string. Null address, email or phone lists become empty lists,
     * so the domain model never holds null collections for these fields.
     */
    fun mapResponseToDomain(workspaceId: Long, model: OrganizationItemResponse): OrganizationItemModel {
        return OrganizationItemModel(
            id = model.id ?: "",
            workspaceId = workspaceId,
            name = model.name,
            avatar = model.avatar?.let {
                AvatarObjectBaseMapper().mapResponseToDomain(model = it)
            },
            addresses = model.addresses?.map { address ->
                AddressItemModel(id = address.id, address = address.address)
            } ?: emptyList(),
            emails = model.emails?.map { email ->
                EmailItemModel(id = email.id, email = email.email)
            } ?: emptyList(),
            phones = model.phones?.map { phone ->
                PhoneItemModel(id = phone.id, phone = phone.phone)
            } ?: emptyList(),
            responsibleId = model.responsibleId,
            createdAt = model.createdAt,
            updatedAt = model.updatedAt
        )
    }

    /**
     * Gives contacts = emptyList() because the bare entity row carries no contacts. Use the
     * OrganizationDBItemModel overload to get contacts.
     */
    fun mapEntityToDomain(entity: OrganizationItemEntity): OrganizationItemModel {
        val gson = GsonBuilder().create()

        // The guard only catches a null or empty string. An empty list stored by mapDomainToEntity
        // is the text "[]", which passes the guard and Gson parses it into an empty list.
        val addresses = if (entity.addresses.isNullOrEmpty().not()) gson.fromJson(
            entity.addresses, object : TypeToken<List<AddressItemModel>>() {}.type
        ) else listOf<AddressItemModel>()

        val emails = if (entity.emails.isNullOrEmpty().not()) gson.fromJson(
            entity.emails, object : TypeToken<List<EmailItemModel>>() {}.type
        ) else listOf<EmailItemModel>()

        val phones = if (entity.phones.isNullOrEmpty().not()) gson.fromJson(
            entity.phones, object : TypeToken<List<PhoneItemModel>>() {}.type
        ) else listOf<PhoneItemModel>()

        // The avatar has no guard. A null column makes Gson return null. A null avatar written by
        // toJson is stored as the text "null", which also reads back as null.
        val avatar = gson.fromJson<AvatarObjectBaseModel>(
            entity.avatar, object : TypeToken<AvatarObjectBaseModel>() {}.type
        )

        return OrganizationItemModel(
            id = entity.organization_id,
            workspaceId = entity.workspace_id,
            name = entity.name,
            avatar = avatar,
            addresses = addresses,
            emails = emails,
            phones = phones,
            contacts = emptyList(),
            responsibleId = entity.responsible_id,
            createdAt = entity.created_at,
            updatedAt = entity.updated_at
        )
    }

    /**
     * Parses the same JSON columns as the OrganizationItemEntity overload, but through
     * entity.item. Each row in entity.contacts is converted with a new ContactItemMapper.
     */
    fun mapEntityToDomain(entity: OrganizationDBItemModel): OrganizationItemModel {
        val gson = GsonBuilder().create()

        val addresses = if (entity.item.addresses.isNullOrEmpty().not()) gson.fromJson(
            entity.item.addresses, object : TypeToken<List<AddressItemModel>>() {}.type
        ) else listOf<AddressItemModel>()

        val emails = if (entity.item.emails.isNullOrEmpty().not()) gson.fromJson(
            entity.item.emails, object : TypeToken<List<EmailItemModel>>() {}.type
        ) else listOf<EmailItemModel>()

        val phones = if (entity.item.phones.isNullOrEmpty().not()) gson.fromJson(
            entity.item.phones, object : TypeToken<List<PhoneItemModel>>() {}.type
        ) else listOf<PhoneItemModel>()

        val avatar = gson.fromJson<AvatarObjectBaseModel>(
            entity.item.avatar, object : TypeToken<AvatarObjectBaseModel>() {}.type
        )

        return OrganizationItemModel(
            id = entity.item.organization_id ?: "",
            workspaceId = entity.item.workspace_id,
            name = entity.item.name,
            avatar = avatar,
            addresses = addresses,
            emails = emails,
            phones = phones,
            contacts = entity.contacts.map { contactItemModel ->
                ContactItemMapper().mapEntityToDomain(contactItemModel)
            },
            responsibleId = entity.item.responsible_id,
            createdAt = entity.item.created_at,
            updatedAt = entity.item.updated_at
        )
    }

    /**
     * The JSON written here is what both mapEntityToDomain overloads parse. Renaming a field in
     * the domain list types or avatar type changes the stored keys, so rows that are already saved
     * would no longer read back into those fields.
     */
    fun mapDomainToEntity(page: Int, model: OrganizationItemModel): OrganizationItemEntity {
        val gson = GsonBuilder().create()

        return OrganizationItemEntity(
            organization_id = model.id ?: "",
            workspace_id = model.workspaceId,
            name = model.name,
            addresses = gson.toJson(model.addresses),
            avatar = gson.toJson(model.avatar),
            emails = gson.toJson(model.emails),
            phones = gson.toJson(model.phones),
            responsible_id = model.responsibleId,
            created_at = model.createdAt,
            updated_at = model.updatedAt,
            page = page
        )
    }

    /**
     * Serializes the response's nested objects directly, without going through domain types.
     * Reading them back into AddressItemModel, EmailItemModel, PhoneItemModel and
     * AvatarObjectBaseModel only fills the fields whose JSON names match between the response and
     * domain types. A null response list is stored as "null" rather than "[]".
     */
    fun mapResponseToEntity(workspaceId: Long, page: Int, model: OrganizationItemResponse): OrganizationItemEntity {
        val gson = GsonBuilder().create()

        return OrganizationItemEntity(
            organization_id = model.id ?: "",
            workspace_id = workspaceId,
            name = model.name,
            addresses = gson.toJson(model.addresses),
            avatar = gson.toJson(model.avatar),
            emails = gson.toJson(model.emails),
            phones = gson.toJson(model.phones),
            responsible_id = model.responsibleId,
            created_at = model.createdAt,
            updated_at = model.updatedAt,
            page = page
        )
    }
}
