/*
 * Converts currency records between three forms: the network response, the domain model and the
 * database entity. Every method copies the same name, code and symbol fields. Any missing id
 * becomes 0. Network responses carry no workspace, so both response-based methods need the caller
 * to pass the workspace id. Entities and domain models carry it themselves.
 */
package com.norrirel.data.mapper.crm.currencies

import com.norrirel.core.database.models.CurrencyItemEntity
import com.norrirel.core.network.models.crm.currencies.CurrencyItemResponse
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel

class CurrenciesCrmItemMapper {

    /**
     * The workspace id comes from the caller because the response has none; for example, a
     * response with a null id maps to a model with id 0.
     */
    fun mapResponseToDomain(workspaceId: Long, model: CurrencyItemResponse):
            CurrencyItemModel = CurrencyItemModel(
        id = model.id ?: 0,
        workspaceId = workspaceId,
        name = model.name,
        code = model.code,
        symbol = model.symbol
    )

    fun mapEntityToDomain(entity: CurrencyItemEntity):
            CurrencyItemModel = CurrencyItemModel(
        id = entity.id ?: 0,
        workspaceId = entity.workspace_id,
        name = entity.name,
        code = entity.code,
        symbol = entity.symbol
    )

    /**
     * If the model's id is null, the entity gets 0, so the entity id is never null.
     */
    fun mapDomainToEntity(model: CurrencyItemModel):
            CurrencyItemEntity = CurrencyItemEntity(
        id = model.id ?: 0,
        workspace_id = model.workspaceId,
        name = model.name,
        code = model.code,
        symbol = model.symbol
    )

    /**
     * Goes straight from response to entity without building a domain model; its field choices
     * match calling mapResponseToDomain and then mapDomainToEntity.
     */
    fun mapResponseToEntity(workspaceId: Long, model: CurrencyItemResponse):
            CurrencyItemEntity = CurrencyItemEntity(
        id = model.id ?: 0,
        workspace_id = workspaceId,
        name = model.name,
        code = model.code,
        symbol = model.symbol
    )

}
