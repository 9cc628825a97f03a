/*
 * Saves the chosen ServiceTypeEnum through SettingsManagerRepository and returns the repository's
 * Boolean result; GetStorageTypeServiceSettingsUseCase reads the same setting back.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository

import javax.inject.Inject

class SetStorageTypeServiceSettingsUseCase @Inject constructor(val repository: SettingsManagerRepository){

    suspend fun execute(serviceType: ServiceTypeEnum): Boolean = repository.setStorageTypeService(serviceType)
}
