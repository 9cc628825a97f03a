package com.norrirel.core.database.repository.base

import com.norrirel.core.database.dao.base.OptionsFieldDao
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Forwards to OptionsFieldDao without checks. Nullable items and ids reach the DAO unchanged.
 */
class OptionsFieldsDataBaseRepository @Inject constructor(
    private val optionsFieldDao: OptionsFieldDao
) {
    fun getFlowOptionsByFieldId(fieldId: String, workspaceId: Long): Flow<List<OptionFieldEntity>> =
        optionsFieldDao.getFlowOptionsByFieldId(fieldId, workspaceId)

    suspend fun upsertOptionField(item: OptionFieldEntity?) {
        optionsFieldDao.upsertOptionField(item)
    }

    suspend fun upsertOptionsField(items: List<OptionFieldEntity>?) {
        optionsFieldDao.upsertOptionsField(items)
    }

    /**
     * An option is identified by workspace, field and option id together. The call goes to
     * deleteOptionCustomField.
     */
    suspend fun deleteOptionField(workspaceId: Long, fieldId: String?, optionId: String?) {
        optionsFieldDao.deleteOptionCustomField(workspaceId, fieldId, optionId)
    }

    suspend fun deleteOptionsByWorkspaceId(workspaceId: Long) {
        optionsFieldDao.deleteOptionsByWorkspaceId(workspaceId)
    }
}
