/*
 * Exposes the repository's Flow of the stored ServiceTypeEnum unchanged, so collectors receive
 * each service type value that SettingsManagerRepository emits.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowStorageTypeServiceSettingsUseCase @Inject constructor(
	val repository: SettingsManagerRepository
){
	fun execute(): Flow<ServiceTypeEnum> = repository.getFlowStorageTypeService()
}
