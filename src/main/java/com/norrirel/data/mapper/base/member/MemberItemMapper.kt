/*
 * Converts workspace members among four shapes: the database MemberEntity, the domain MemberModel,
 * the network MemberResponse and the pusher model. Every method copies the same ten fields one to
 * one and substitutes no defaults. Only the naming differs: the entity, response and pusher models
 * use snake_case names and owner or isOwner, while the domain model uses camelCase and isOwner.
 * Network and pusher data reach the database through the ToEntity methods. mapResponseToDomain
 * skips the database entirely.
 */
package com.norrirel.data.mapper.base.member

import com.norrirel.core.database.models.MemberEntity
import com.norrirel.core.network.models.base.team.MemberResponse
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.pusher.base.MemberAdvancedPusherModel

class MemberItemMapper {

    /**
     * mapEntityToDomain and mapDomainToEntity are exact inverses, so a round trip keeps all ten
     * fields.
     */
    fun mapEntityToDomain(entity: MemberEntity): MemberModel {
        return MemberModel(
            id = entity.id,
            email = entity.email,
            name = entity.name,
            logo = entity.logo,
            lastName = entity.last_name,
            firstName = entity.first_name,
            middleName = entity.middle_name,
            position = entity.position,
            about = entity.about,
            isOwner = entity.owner
        )
    }

    fun mapDomainToEntity(model: MemberModel): MemberEntity {
        return MemberEntity(
            id = model.id,
            email = model.email,
            name = model.name,
            logo = model.logo,
            last_name = model.lastName,
            first_name = model.firstName,
            middle_name = model.middleName,
            position = model.position,
            about = model.about,
            owner = model.isOwner
        )
    }

    fun mapResponseToEntity(model: MemberResponse): MemberEntity {
        return MemberEntity(
            id = model.id,
            email = model.email,
            name = model.name,
            logo = model.logo,
            last_name = model.last_name,
            first_name = model.first_name,
            middle_name = model.middle_name,
            position = model.position,
            about = model.about,
            owner = model.isOwner
        )
    }

    /**
     * The pusher model uses the same snake_case field names as the response, so its mapping is
     * identical.
     */
    fun mapPusherToEntity(model: MemberAdvancedPusherModel): MemberEntity {
        return MemberEntity(
            id = model.id,
            email = model.email,
            name = model.name,
            logo = model.logo,
            last_name = model.last_name,
            first_name = model.first_name,
            middle_name = model.middle_name,
            position = model.position,
            about = model.about,
            owner = model.isOwner
        )
    }

    /**
     * Skips the database. Its output matches mapping the response to an entity and then back to
     * the domain model.
     */
    fun mapResponseToDomain(model: MemberResponse): MemberModel {
        return MemberModel(
            id = model.id,
            email = model.email,
            name = model.name,
            logo = model.logo,
            lastName = model.last_name,
            firstName = model.first_name,
            middleName = model.middle_name,
            position = model.position,
            about = model.about,
            isOwner = model.isOwner
        )
    }
}
