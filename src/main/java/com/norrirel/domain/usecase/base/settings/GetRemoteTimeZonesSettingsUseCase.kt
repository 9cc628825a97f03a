/*
 * Fetches the time zone list from SettingsManagerRepository through the FlowUseCase contract; it
 * needs no input, so callers pass Unit, and the repository's BaseResult, success or failure, is
 * returned unchanged.
 */
package com.norrirel.domain.usecase.base.settings

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.timezone.TimeZoneItemModel
import com.norrirel.domain.repository.base.SettingsManagerRepository
import javax.inject.Inject

class GetRemoteTimeZonesSettingsUseCase @Inject constructor(
	val repository: SettingsManagerRepository
) : FlowUseCase<Unit, List<TimeZoneItemModel>>() {

	override suspend fun execute(parameters: Unit): BaseResult<List<TimeZoneItemModel>> = repository.getTimeZones()
}
