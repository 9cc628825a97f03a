/*
 * Declares three repository calls that send an init signal, a named event or a named set, each
 * taking a name and properties string and returning a flow of a boolean result.
 */
package com.norrirel.domain.repository.base

import com.norrirel.domain.core.BaseDeplecatedResult
import kotlinx.coroutines.flow.Flow

interface AnaliticsManagerRepository {
    fun sentInit(): Flow<BaseDeplecatedResult<Boolean>>
    fun sentEvent(name: String?, properties: String?): Flow<BaseDeplecatedResult<Boolean>>
    fun sentSet(name: String?, properties: String?): Flow<BaseDeplecatedResult<Boolean>>
}
