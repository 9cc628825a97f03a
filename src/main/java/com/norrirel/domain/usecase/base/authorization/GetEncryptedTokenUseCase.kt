/*
 * Fetches an encrypted token from AuthorizationRepository and returns its BaseResult unchanged;
 * the use case takes no input, so it is run with Unit.
 */
package com.norrirel.domain.usecase.base.authorization

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.AuthorizationRepository
import javax.inject.Inject

class GetEncryptedTokenUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository
) : FlowUseCase<Unit, String>(){

    override suspend fun execute(params: Unit): BaseResult<String> = authorizationRepository.getEncryptedToken()

}
