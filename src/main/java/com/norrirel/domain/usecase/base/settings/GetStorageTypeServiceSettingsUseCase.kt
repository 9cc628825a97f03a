/*
 * Reads the stored service type from SettingsManagerRepository as a non-null ServiceTypeEnum,
 * suspending until the repository returns it.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class GetStorageTypeServiceSettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(): ServiceTypeEnum = repository.getStorageTypeService()
}
