/*
 * Translates signature records for deal files between the network response, the domain model and
 * the database row. Two paths reach the database: a response is stored directly by
 * mapResponseToEntity, or first turned into SignResponseFileModel by mapResponseToDomain and then
 * stored by mapResponseFileToEntity. On both paths the file and deal ids come from the caller, not
 * from the response. Stored rows become SignFileDealModel through mapEntityToDomain.
 */
package com.norrirel.data.mapper.crm.signs

import com.norrirel.core.database.models.crm.signs.SignsDealItemEntity
import com.norrirel.core.network.models.task.file.SignFileResponse
import com.norrirel.domain.models.crm.attachment.SignFileDealModel
import com.norrirel.domain.models.taskManager.attachment.SignResponseFileModel

class SignsDealItemMapper() {

    fun mapEntityToDomain(entity: SignsDealItemEntity): SignFileDealModel {
        return SignFileDealModel(
            id = entity.id,
            fileId = entity.file_id,
            dealId = entity.deal_id,
            userId = entity.user_id,
            isSigned = entity.is_signed
        )
    }

    fun mapResponseToDomain(entity: SignFileResponse): SignResponseFileModel {
        return SignResponseFileModel(
            id = entity.id,
            userId = entity.userId,
            isSigned = entity.isSigned
        )
    }

    /**
     * A null model id is stored as an empty string rather than null.
     */
    fun mapDomainToEntity(model: SignFileDealModel): SignsDealItemEntity {
        return SignsDealItemEntity(
            id = model.id ?: "",
            file_id = model.fileId,
            deal_id = model.dealId,
            user_id = model.userId,
            is_signed = model.isSigned
        )
    }

    /**
     * fileId and dealId may be null here and are stored exactly as passed.
     */
    fun mapResponseFileToEntity(fileId: String?, dealId: String?, model: SignResponseFileModel): SignsDealItemEntity {
        return SignsDealItemEntity(
            id = model.id,
            file_id = fileId,
            deal_id = dealId,
            user_id = model.userId,
            is_signed = model.isSigned
        )
    }

    /**
     * Unlike mapResponseFileToEntity, this takes non-null file and deal ids and reads the response
     * without a domain step.
     */
    fun mapResponseToEntity(fileId: String, dealId: String, model: SignFileResponse): SignsDealItemEntity {
        return SignsDealItemEntity(
            id = model.id,
            file_id = fileId,
            deal_id = dealId,
            user_id = model.userId,
            is_signed = model.isSigned
        )
    }
}
