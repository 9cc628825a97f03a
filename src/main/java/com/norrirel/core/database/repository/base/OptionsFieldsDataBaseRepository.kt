/*
 * Gives custom-field options an injected entry point: a flow of the options for one field in one
 * workspace, single and bulk upserts, and deletes of one option or of a whole workspace's options.
 */
package com.norrirel.core.database.repository.base

import com.norrirel.core.database.dao.base.OptionsFieldDao
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Forwards to OptionsFieldDao. Nullable ids reach the DAO unchanged; null items write nothing.
 */
class OptionsFieldsDataBaseRepository @Inject constructor(
    private val optionsFieldDao: OptionsFieldDao
) {
    fun getFlowOptionsByFieldId(fieldId: String, workspaceId: Long): Flow<List<OptionFieldEntity>> =
        optionsFieldDao.getFlowOptionsByFieldId(fieldId, workspaceId)

    /**
     * The block body returns Unit, so callers never see the DAO upsert's result, unlike the
     * expression-bodied forwarders in sibling repositories.
     */
    suspend fun upsertOptionField(item: OptionFieldEntity?) {
        item?.let { optionsFieldDao.upsertOptionField(it) }
    }

    suspend fun upsertOptionsField(items: List<OptionFieldEntity>?) {
        items?.let { optionsFieldDao.upsertOptionsField(it) }
    }

    /**
     * The parameters reach the DAO in the same order they arrive here: workspace, then field, then
     * option.
     */
    suspend fun deleteOptionField(workspaceId: Long, fieldId: String?, optionId: String?) {
        optionsFieldDao.deleteOptionCustomField(workspaceId, fieldId, optionId)
    }

    suspend fun deleteOptionsByWorkspaceId(workspaceId: Long) {
        optionsFieldDao.deleteOptionsByWorkspaceId(workspaceId)
    }
}
