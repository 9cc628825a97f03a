/*
 * Analytics init call: returns the repository's sentInit result flow unchanged, adding no logic of
 * its own.
 */
package com.norrirel.domain.usecase.base.analytics

import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.repository.base.AnaliticsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SentInitAnalyticsUseCase @Inject constructor(
    val analiticsManagerRepository: AnaliticsManagerRepository
) {
    fun execute(): Flow<BaseDeplecatedResult<Boolean>> = analiticsManagerRepository.sentInit()
}
