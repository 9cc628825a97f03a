/*
 * Converts a workspace from its database entity, its response-domain form or its domain form into
 * the model kept in preference storage. Each missing field becomes an empty string, or zero for
 * the id. The two domain paths serialize the avatar to JSON with Gson and convert the tariff to an
 * id through TariffType.mapToId. The entity path copies the stored avatar and tariff id unchanged.
 */
package com.norrirel.data.mapper.workspace

import com.google.gson.GsonBuilder
import com.norrirel.core.database.models.WorkspaceItemEntity
import com.norrirel.core.storage.models.WorkspacePrefStorageModel
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemResponseModel

class WorkspacePrefStorageMapper {
    fun mapEntityToStorage(model: WorkspaceItemEntity): WorkspacePrefStorageModel = WorkspacePrefStorageModel(
        id = model.id,
        avatar = model.avatar ?: "",
        tariffId = model.tariff_id ?: "",
        name = model.name ?: ""
    )

    fun mapResponseDomainToStorage(model: WorkspaceItemResponseModel): WorkspacePrefStorageModel{
        return WorkspacePrefStorageModel(
            id = model.id ?: 0,
            avatar = model.avatar?.let { GsonBuilder().create().toJson(it) } ?: "",
            tariffId = TariffType.mapToId(model.tariffId) ?: "",
            name = model.name ?: ""
        )
    }

    fun mapDomainToStorage(model: WorkspaceItemModel): WorkspacePrefStorageModel{
        return WorkspacePrefStorageModel(
            id = model.id ?: 0,
            avatar = model.avatar?.let { GsonBuilder().create().toJson(it) } ?: "",
            tariffId = TariffType.mapToId(model.tariffId) ?: "",
            name = model.name ?: ""
        )
    }

}
