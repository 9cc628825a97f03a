/*
 * Forwards an event name and a properties string, both nullable, straight to the repository and
 * returns its result flow unchanged.
 */
package com.norrirel.domain.usecase.base.analytics

import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.repository.base.AnaliticsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SentSetAnalyticsUseCase @Inject constructor(
    val analiticsManagerRepository: AnaliticsManagerRepository
) {
    fun execute(name: String?, properties: String?): Flow<BaseDeplecatedResult<Boolean>> =
        analiticsManagerRepository.sentSet(name, properties)
}
